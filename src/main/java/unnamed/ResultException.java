package unnamed;

public final class ResultException extends Exception {

    public final ErrorInfo error;

    public ResultException(ErrorInfo error) {
        // Uses the error's message as the exception text and keeps the whole ErrorInfo for callers
        // to inspect.
        super(error.message);
        this.error = error;
    }
}
