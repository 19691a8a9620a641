package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Small helpers the request builders call: a one-element list.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** listOf(element). */
    public static List listOfOne(Object element) {
        // Returns a read-only one-element list, and adding to it throws.
        return CollectionsKt.listOf(element);
    }
}
