package unnamed;

/** A checked failure carrying only a message. */
public class CheckedException extends Exception {
    /**
     * Being checked, callers must catch or declare it.
     */
    public CheckedException(String message) {
        super(message);
    }
}
