package unnamed;

/**
 * Base of ChainedFailureException; written from its one subclass, which hands on a message and a cause.
 */
public class FailureException extends RuntimeException {
    /**
     * Message and cause go straight to RuntimeException, and either may be null.
     */
    public FailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
