/*
 * Static pass-throughs to the Kotlin stdlib collection functions, so Java code can call them
 * without extension syntax. Each method is one call, and there is no shared state.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Collection helpers of the compiled Kotlin code, handed to the Kotlin stdlib. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static boolean addAll(Collection destination, Iterable elements) {
        return CollectionsKt.addAll(destination, elements);
    }

    public static boolean contains(Iterable elements, Object element) {
        return CollectionsKt.contains(elements, element);
    }

    public static List plus(Iterable first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /**
     * The element is appended as one item, even when it is itself a collection, because Java binds
     * an Object argument to the single-element overload.
     */
    public static List plusElement(Iterable elements, Object element) {
        return CollectionsKt.plus(elements, element);
    }

    /**
     * The elements must be mutually Comparable, or the sort throws.
     */
    public static List sorted(Iterable elements) {
        return CollectionsKt.sorted(elements);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /**
     * A negative count throws IllegalArgumentException.
     */
    public static List take(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
