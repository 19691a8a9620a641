package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * How a LazyValue guards its initializer; the Java side of the real {@code kotlin.LazyThreadSafetyMode}.
 */
public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    /**
     * The Kotlin mode this constant stands for; each constant maps to exactly one.
     */
    public final LazyThreadSafetyMode mode;

    LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
