package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * List builders the Java calls (Kotlin's listOf): a read-only list over the given elements, or a
 * single-element list.
 */
public final class TokenUtils {
    private TokenUtils() {
    }

    /** listOf(vararg elements): the elements as a list (empty for an empty array). */
    public static List listOf(Object[] elements) {
        // asList wraps the array without copying, so later writes to the array show through the
        // list. An empty array gets the shared empty list.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    /** listOf(element): an immutable one-element list. */
    public static List listOfSingle(Object element) {
        // A null element is accepted and becomes the single entry.
        return CollectionsKt.listOf(element);
    }
}
