package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers of the compiled Kotlin code, handed to the Kotlin stdlib. */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** The initial capacity of a hash map that holds the expected number of entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes pass through unchanged and are rejected by the map constructor.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // For example 3 entries give 3/0.75+1 = 5.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** A map of the pairs in order; a later pair with the same key wins. */
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap((Iterable<? extends Pair<?, ?>>) pairs);
    }

    /**
     * Keys that the comparator finds equal collapse into one entry; a null comparator uses natural
     * order.
     */
    public static TreeMap toSortedMap(Map map, Comparator comparator) {
        TreeMap result = new TreeMap(comparator);
        result.putAll(map);
        return result;
    }
}
