package unnamed;

import java.util.ArrayDeque;

/**
 * Hands out StringBuilders, reusing the ones given back through StringJoiner.release on the same
 * thread (at most 8 are kept, each up to 8 KiB).
 */
public final class StringBuilderFactory {
    static final int MAX_CACHED_SIZE = 8 * 1024;
    static final int MAX_IDLE = 8;
    static final ThreadLocal<ArrayDeque<StringBuilder>> POOL = ThreadLocal.withInitial(ArrayDeque::new);

    private StringBuilderFactory() {
    }

    public static StringBuilder create() {
        StringBuilder sb = POOL.get().pollFirst();
        // Empty pool: a new builder with room for MAX_CACHED_SIZE chars.
        return sb != null ? sb : new StringBuilder(MAX_CACHED_SIZE);
    }
}
