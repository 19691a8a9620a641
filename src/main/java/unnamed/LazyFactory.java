package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy-value helper in the call form the serializer holders use: hands to the real
 * kotlin.LazyKt.lazy through Lazies.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * Same as Lazies.lazy; the mode decides how the initializer is guarded across threads.
     */
    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return Lazies.lazy(mode, initializer);
    }
}
