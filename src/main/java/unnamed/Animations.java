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

    /**
     * Runs [block] on a connection of [db] (read-only or writing, in a transaction or not) for a
     * state machine that passes its continuation; returns COROUTINE_SUSPENDED while it waits.
     */
    public static Object withContext2(kotlin.coroutines.Continuation continuation, androidx.room.RoomDatabase db,
            boolean isReadOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        // The caller's state machine must resume from this continuation when COROUTINE_SUSPENDED
        // comes back.
        return DatabaseCalls.perform(continuation, db, isReadOnly, inTransaction, block);
    }

    /**
     * The real animateFloatAsState in the Java call form (target, spec, label, composer, changed, defaults);
     * the defaults mask is the real one's (bit 2 visibilityThreshold, bit 4 finishedListener).
     */
    public static androidx.compose.runtime.State animateFloat(float target, androidx.compose.animation.core.AnimationSpec spec, String label,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // 0.01f is also the real default visibility threshold, so bit 2 set or clear gives the
        // same result. The null listener matches the default for bit 4.
        return androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults);
    }
}
