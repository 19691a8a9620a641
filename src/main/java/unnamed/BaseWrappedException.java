package unnamed;

/**
 * Unchecked base of WrappedException: a message together with the exception that caused it.
 */
public class BaseWrappedException extends RuntimeException {
    public BaseWrappedException(String message, Throwable cause) {
        // The cause is kept, so stack traces show the underlying exception.
        super(message, cause);
    }
}
