package unnamed;

/**
 * Helpers that always throw; the Void forms let callers write them as a throw expression.
 */
public abstract class Checks {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }
    /** Kotlin's error(message): an IllegalStateException. */
    public static final Void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** ContextCompat.checkSelfPermission: 0 (PERMISSION_GRANTED) when the permission is held. */
    public static final int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** Kotlin's "lateinit property ... has not been initialized" failure. */
    public static final void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws IllegalArgumentException with the message (a failed require(...)). */
    public static final Void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
