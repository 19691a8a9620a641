/*
 * Static wrappers over kotlin.collections functions, plus a size helper and a joinToString that
 * fills in defaults for null arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections Iterable helpers under the call forms of the Java files.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static Set toMutableSet(Iterable items) { return kotlin.collections.CollectionsKt.toMutableSet(items); }
    public static List toList(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }
    public static List sortedWith(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
    /**
     * Returns null when the list is empty or holds more than one element.
     */
    public static Object singleOrNull(List list) { return kotlin.collections.CollectionsKt.singleOrNull(list); }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        // Only a Collection reports its real size; any other Iterable yields defaultSize.
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** joinToString$default: a null separator takes ", ", null prefix/postfix take "". */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // A limit of -1 means no truncation, so "..." never appears. If transform is null, each
        // element is joined by its string form.
        return kotlin.collections.CollectionsKt.joinToString(items, separator == null ? ", " : separator,
                prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
