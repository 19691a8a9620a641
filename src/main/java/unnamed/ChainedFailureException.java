/*
 * A FailureException that carries both a message and an underlying cause.
 */
package unnamed;

public final class ChainedFailureException extends FailureException {
    public ChainedFailureException(String message, Throwable th) {
        super(message, th);
    }
}
