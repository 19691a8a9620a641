package unnamed;

/** Base of the parse failures (message and optional cause). */
public class ParseBaseException extends RuntimeException {
    /**
     * This is unchecked, so no caller has to declare it.
     */
    public ParseBaseException(String message) {
        super(message);
    }

    public ParseBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
