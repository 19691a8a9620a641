package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Read-only list factories in the Kotlin forms (listOf(vararg), listOf(element)).
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        // A view over the array: later writes to the array show through the list.
        return ArraysKt.asList(elements);
    }

    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }
}
