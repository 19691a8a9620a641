/*
 * Java-callable versions of kotlin.collections functions under fixed names, most forwarding
 * directly. Both plus overloads build a new ArrayList here, and the B0 overloads route to them.
 * Java picks the overload by the argument's static type. No method changes its inputs except
 * addAll.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt under the call forms of the Java files (joinToString with its
 * $default mask: prefix, postfix and transform left null take their defaults).
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /**
     * Only null prefix and postfix get defaults, and the mask is unused. With limit -1 the whole
     * sequence is joined.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    /**
     * Presized to one more than the collection, so a size of 3 gives capacity 4 and the append
     * needs no growth.
     */
    public static ArrayList plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /**
     * An argument statically typed Iterable lands here and is spread; anything else goes to the
     * element overload below.
     */
    public static ArrayList B0(Collection collection, Iterable elements) {
        return plus(collection, elements);
    }

    public static ArrayList B0(Collection collection, Object element) {
        return plus(collection, element);
    }

    /**
     * Only the first element equal to the given one is dropped, so [a, b, a] minus a gives [b, a].
     */
    public static List minus(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.minus(items, element);
    }

    /**
     * Throws NoSuchElementException on an empty list; firstOrNull returns null instead.
     */
    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /**
     * Any index outside 0 until size, including a negative one, gives null rather than throwing.
     */
    public static Object getOrNull(List list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /**
     * A read-only one-element list.
     */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static List emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static List drop(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static boolean addAll(Collection destination, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }

    /**
     * A list of 5 gives 5. A non-collection iterable gives the default without being iterated.
     */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /**
     * Null both when the list is empty and when it has two or more elements.
     */
    public static Object singleOrNull(List list) {
        return kotlin.collections.CollectionsKt.singleOrNull(list);
    }
}
