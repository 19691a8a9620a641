package unnamed;

/** Thrown when a value reaches a branch that no known case covers; code tells which check failed. */
public final class UnknownOutcomeException extends RuntimeException {
    public final int code;

    public UnknownOutcomeException(int code) {
        super("Unknown outcome (" + code + ")");
        this.code = code;
    }
}
