package unnamed;

/**
 * Shared helpers of the animation and text code. Callers of other parts add their own members.
 */
public final class Animations {
    private Animations() {
    }

    /** Throws a NullPointerException when value is null (Kotlin's checkNotNull of a platform value). */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
