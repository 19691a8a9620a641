package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * MutableList.sortWith(comparator) in the Java form (stable sort in place).
 */
public final class ListSortUtils {
    private ListSortUtils() {
    }

    public static void sortWith(List list, Comparator comparator) {
        // Equal elements keep their relative order.
        CollectionsKt.sortWith(list, comparator);
    }
}
