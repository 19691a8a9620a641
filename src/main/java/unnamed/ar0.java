package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * The Kotlin collection functions (kotlin.collections.CollectionsKt) under the obfuscated names the
 * Java files call them by; each hands to the real function.
 */
public final class ar0 {
    private ar0() {
    }

    /**
     * joinToString with the default mask of the decompiled call (Kotlin's $default bits: 1 separator,
     * 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform; a set bit takes the default).
     */
    public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // limit is always -1, so no "..." is added; bits 8 and 16 change nothing. E.g. mask 6 with
        // separator "|" over a, b gives "a|b".
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** lastOrNull. */
    public static Object w0(List list) {
        // An empty list gives null.
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** last. */
    public static Object v0(List list) {
        // An empty list throws NoSuchElementException.
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** first. */
    public static Object n0(List list) {
        // An empty list throws NoSuchElementException.
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** getOrNull. */
    public static Object p0(List list, int index) {
        // An index out of range, negative ones included, gives null.
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** toSet. */
    public static Set W0(Iterable items) {
        // Keeps first-seen order and drops duplicates.
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** addAll. */
    public static boolean d0(Collection target, Iterable items) {
        // True only when the target changed.
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }

    /** plus. */
    public static List B0(Collection items, Iterable more) {
        // Returns a new list; neither input is changed.
        return kotlin.collections.CollectionsKt.plus(items, more);
    }

    /** sortedWith. */
    public static List L0(Iterable items, Comparator comparator) {
        // Stable: equal elements keep their order.
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** take. */
    public static List M0(Iterable items, int n) {
        // A negative n throws IllegalArgumentException; n above the size gives every item.
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** takeLast. */
    public static List N0(List items, int n) {
        // A negative n throws IllegalArgumentException; n above the size gives every item.
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    /** dropLast. */
    public static List k0(List items, int n) {
        // A negative n throws IllegalArgumentException; n at or above the size gives an empty
        // list.
        return kotlin.collections.CollectionsKt.dropLast(items, n);
    }

    /** toCollection. */
    public static Collection O0(Iterable items, Collection destination) {
        // Returns the destination itself, with the items added.
        return kotlin.collections.CollectionsKt.toCollection(items, destination);
    }
}
