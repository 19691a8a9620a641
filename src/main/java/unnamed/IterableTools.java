/*
 * Exposes kotlin.collections functions as static methods for Java callers. plus builds its result
 * itself; every other method delegates directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers in the Kotlin forms.
 */
public final class IterableTools {
    private IterableTools() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        // Returns true only if target changed.
        return CollectionsKt.addAll(target, elements);
    }

    /** first + second as a new list (Collection.plus(Iterable)). */
    public static ArrayList plus(Collection first, Iterable second) {
        // Copying first into a new ArrayList leaves both inputs unchanged; for example, [1, 2]
        // plus [3] gives [1, 2, 3].
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
