package unnamed;

/**
 * Unchecked exception whose message is the detail text it was thrown with.
 */
public class DetailException extends RuntimeException {
    public DetailException(String message) {
        // This exception is unchecked, so no throws clause is needed.
        super(message);
    }
}
