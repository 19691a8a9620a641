/*
 * An Error subclass that passes its message, and optionally a cause, straight to Error.
 */
package unnamed;

public final class UnexpectedStateError extends Error {
    public UnexpectedStateError(String message) {
        super(message);
    }

    public UnexpectedStateError(String message, Throwable cause) {
        super(message, cause);
    }
}
