package unnamed;

import kotlin.collections.MapsKt;

/**
 * Map helpers of the Kotlin standard library in the short form the files call.
 */
public final class zf3 {
    private zf3() {
    }

    /** The initial capacity of a hash map that is to hold expectedSize entries (mapCapacity). */
    public static int S(int expectedSize) {
        // Example: 6 gives 9 (6 / 0.75 + 1); sizes below 3 give size + 1.
        return MapsKt.mapCapacity(expectedSize);
    }
}
