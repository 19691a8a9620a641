/*
 * Thin static forwarders to kotlin.collections functions, so Java callers reach them under fixed
 * names and argument lists. Most calls go straight to the stdlib, with three exceptions:
 * joinToString fills in its own defaults, u0 routes to joinToString, and toMutableList builds the
 * list here. No state is kept.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CollectionToArray;

/**
 * kotlin.collections helpers under the call forms of the Java files.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object getOrNull(List list, int index) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
    public static List listOf(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    /**
     * The mask is never read. A null prefix or postfix becomes "", and the limit -1 means no
     * truncation. For example, [1, 2] with ", " and the rest null gives "1, 2".
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** Collection.toArray() of a Kotlin collection class. */
    public static Object[] toArray(Collection collection) { return CollectionToArray.toArray(collection); }

    public static boolean addAll(Collection destination, Iterable elements) { return kotlin.collections.CollectionsKt.addAll(destination, elements); }
    public static Set toSet(Iterable items) { return kotlin.collections.CollectionsKt.toSet(items); }
    public static List toList(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }
    /**
     * Always a fresh ArrayList, so changes to it never reach the source collection.
     */
    public static java.util.ArrayList toMutableList(Collection items) { return new java.util.ArrayList(items); }

    /**
     * A negative n throws IllegalArgumentException, and an n past the end gives an empty list.
     */
    public static List drop(Iterable items, int n) { return kotlin.collections.CollectionsKt.drop(items, n); }
    /**
     * Throws when the list is empty or holds more than one element.
     */
    public static Object single(List list) { return kotlin.collections.CollectionsKt.single(list); }
    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
