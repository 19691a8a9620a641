package unnamed;

/**
 * Unchecked exception that carries a numeric code beside its (possibly absent) message.
 */
public class CodedException extends RuntimeException {
    public final int code;

    /**
     * Built without a message, so getMessage returns null and only the code identifies the
     * failure.
     */
    public CodedException(int code) {
        this(null, code);
    }

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
