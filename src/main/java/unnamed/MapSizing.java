package unnamed;

import kotlin.collections.MapsKt;

/**
 * HashMap capacity for an expected number of entries (Kotlin's mapCapacity).
 */
public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        // Same rule as MapAccessKt.mapCapacity; capacity is an alias.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
