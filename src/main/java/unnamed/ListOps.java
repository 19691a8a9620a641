/*
 * Static passthroughs to kotlin.collections for Java callers; every method except removeLast
 * returns a list and leaves its input unchanged, while removeLast changes the list it is given.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List helpers in the Kotlin forms (plus, minus, drop, distinct, asReversed, ...), handing to the
 * Kotlin standard library.
 */
public final class ListOps {
    private ListOps() {
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List plusElement(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List minus(Iterable items, Object element) {
        // Removes only the first element equal to element; for example, [a, b, a] minus a gives
        // [b, a].
        return CollectionsKt.minus(items, element);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /** A new ArrayList holding the items (Collection.toMutableList()). */
    public static java.util.ArrayList toMutableList(Collection items) {
        return new java.util.ArrayList(items);
    }

    public static Object removeLast(List items) {
        // Throws NoSuchElementException when items is empty.
        return CollectionsKt.removeLast(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List asReversed(List items) {
        // The result is a live view, so later changes to items show through in reverse order.
        return CollectionsKt.asReversed(items);
    }
}
