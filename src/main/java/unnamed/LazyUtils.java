package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values with a given thread-safety mode, handed to the real kotlin.LazyKt through Lazies.
 */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        // The mode decides what happens when threads read the value for the first time at once.
        return Lazies.lazy(mode, initializer);
    }
}
