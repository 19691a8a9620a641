/*
 * Exception storing its cause in a field that getCause returns, not passed to the superclass.
 */
package unnamed;

public class WrappedCauseException extends Exception {
    public final Exception cause;

    public WrappedCauseException(String message, Exception exception) {
        super(message);
        this.cause = exception;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
