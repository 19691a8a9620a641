package unnamed;

/** Map sizing as kotlin.collections.MapsKt does it. */
public final class MapAccessKt {
    private MapAccessKt() {
    }

    /** Initial capacity of a hash map that holds [expectedSize] entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes pass through unchanged, so the map constructor rejects them with
        // IllegalArgumentException.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Load factor 0.75: for example 6 entries give 6/0.75+1 = 9.
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        // From 2^30 up, the capacity is capped at Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }

    /** kotlin.collections.mapOf(vararg pairs): a LinkedHashMap in pair order. */
    public static java.util.Map mapOf(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    /** mapOf over the first commit's own pair type (GenericPair = kotlin.Pair's copy). */
    public static java.util.Map mapOf(GenericPair[] pairs) {
        java.util.Map map = new java.util.LinkedHashMap(mapCapacity(pairs.length));
        for (GenericPair pair : pairs) {
            // A later pair with the same key replaces the value but keeps the first pair's
            // position.
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
