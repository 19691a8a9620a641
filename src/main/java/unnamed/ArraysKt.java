/*
 * Gives Java callers the Kotlin standard library's array and list helpers under their Kotlin
 * names. Each static method forwards its arguments unchanged to kotlin.collections or kotlin.text,
 * except checkRadix, which checks its own range.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;

/**
 * Array and list helpers as the Kotlin standard library has them (listOf, asList, getOrNull,
 * joinToString, ...); each hands the work to kotlin.collections.ArraysKt / CollectionsKt.
 */
public final class ArraysKt {
    /**
     * Only static helpers, so no instances are made.
     */
    private ArraysKt() {
    }

    /** A read-only list of the items (an array passed alone gives its elements). */
    public static List listOf(Object... items) {
        // asList wraps the varargs array without copying. Java builds a new array for separate
        // items, so only a caller-passed array is shared with the list.
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** A read-only list of the one element. */
    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Same result as singleton.
     */
    public static List H(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static List filterNotNull(Object[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }

    public static Collection filterNotNullTo(Object[] array, Collection destination) {
        return kotlin.collections.ArraysKt.filterNotNullTo(array, destination);
    }

    /**
     * Any index outside 0..size-1, negative ones included, gives null instead of throwing.
     */
    public static Object getOrNull(Object[] array, int index) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static int indexOf(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    public static int lastIndexOf(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.lastIndexOf(array, element);
    }

    public static Object lastOrNull(Object[] array) {
        return kotlin.collections.ArraysKt.lastOrNull(array);
    }

    /**
     * 0..size-1; an empty array gives the empty range 0..-1.
     */
    public static IntRange indices(Object[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    /**
     * Keeps the first occurrence of each element, in array order.
     */
    public static Set toSet(Object[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }

    /**
     * A negative limit joins every element; otherwise, after limit elements, truncated is appended
     * and the rest are skipped.
     */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, CharSequence truncated, Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, prefix, postfix, limit, truncated, transform);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** The radix, checked to lie in 2..36. */
    public static int checkRadix(int radix) {
        // Both ends are inclusive: 2 and 36 pass and come back unchanged, while 1 or 37 throws.
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
