/*
 * Java-callable collection helpers. Most forward to kotlin.collections, while w0, o0, L0 and plus
 * are written out here. Several pairs are aliases with the same body: toSet and toUniqueSet, and
 * toList and copyOf. No state is shared, and no method changes its input except addAll, which
 * fills the destination.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections helpers under the call forms of the Java files.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object first(List list) { return kotlin.collections.CollectionsKt.first(list); }
    public static Object firstOrNull(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }
    public static Object lastOrNull(List list) { return kotlin.collections.CollectionsKt.lastOrNull(list); }

    public static boolean addAll(Collection destination, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }

    /** joinToString$default: null prefix/postfix take "", the limit and truncation their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The mask is ignored and only null prefix or postfix are defaulted. Limit -1 means every
        // element is joined, so "..." never appears.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /**
     * The collection is copied first, so neither argument is changed, and the result keeps the
     * collection's order followed by the elements' order.
     */
    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    public static Set toSet(Iterable items) { return kotlin.collections.CollectionsKt.toSet(items); }
    public static Set toUniqueSet(Iterable items) { return kotlin.collections.CollectionsKt.toSet(items); }
    public static List toList(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }
    public static List copyOf(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }
    /**
     * The first occurrence of each equal element is kept, in its original position.
     */
    public static List distinct(Iterable items) { return kotlin.collections.CollectionsKt.distinct(items); }
    public static List sorted(Iterable items) { return kotlin.collections.CollectionsKt.sorted(items); }
    public static List drop(Iterable items, int n) { return kotlin.collections.CollectionsKt.drop(items, n); }
    public static boolean contains(Iterable items, Object element) { return kotlin.collections.CollectionsKt.contains(items, element); }

    /** The last element, or null for an empty list (lastOrNull). */
    public static <T> T w0(List<? extends T> list) {
        // For [a, b, c], size 3 gives index 2, so c. A null last element returns null too, the
        // same as an empty list.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The first element, or null for an empty list (firstOrNull). */
    public static <T> T o0(List<? extends T> list) {
        // A null first element cannot be told apart from an empty list.
        return list.isEmpty() ? null : list.get(0);
    }

    /** The elements sorted by the comparator, as a new list (sortedWith). */
    public static <T> List<T> L0(Iterable<? extends T> elements, java.util.Comparator<? super T> comparator) {
        // The elements are copied before sorting, so the source is never reordered.
        List<T> sorted = new ArrayList<>();
        for (T element : elements) {
            sorted.add(element);
        }
        // List.sort is stable, so equal elements keep their input order, and a null comparator
        // sorts by natural ordering.
        sorted.sort(comparator);
        return sorted;
    }
}
