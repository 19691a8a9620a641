package unnamed;

/** The throw the Kotlin state machines make when resumed in a state they never suspended in. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /**
     * Never returns normally; the Void return type lets a caller use it where a value is expected.
     */
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
