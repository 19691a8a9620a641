package unnamed;

import java.util.Map;
import java.util.SortedMap;
import kotlin.collections.MapsKt;

/**
 * Map helpers: the value under a key that must be present, and a sorted copy.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The value under key; throws NoSuchElementException when the map has no such key. */
    public static Object getOrThrow(Map map, Object key) {
        // A key mapped to null counts as present, and null is returned.
        return MapsKt.getValue(map, key);
    }

    /** A copy of the map sorted by its keys' natural order. */
    public static SortedMap toSortedMap(Map map) {
        // Keys must be mutually Comparable, or ClassCastException is thrown.
        return MapsKt.toSortedMap(map);
    }
}
