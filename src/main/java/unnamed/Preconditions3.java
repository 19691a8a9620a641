/*
 * Throw helpers: each method throws unconditionally with the given message, either an
 * IllegalArgumentException, an IllegalStateException or an IndexOutOfBoundsException, so none of
 * them returns normally.
 */
package unnamed;

public abstract class Preconditions3 {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The declared Void result is never produced; callers only ever get the exception.
     */
    public static final Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
