/*
 * Exception that passes its message and cause unchanged to its base class.
 */
package unnamed;

public final class WrappedException extends BaseWrappedException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
