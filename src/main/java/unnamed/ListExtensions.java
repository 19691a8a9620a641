package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers in the call forms the Java uses (kotlin.collections plus / getOrNull). */
public final class ListExtensions {
    private ListExtensions() {
    }

    /** A new list: the elements of the list, then the element. */
    public static List plus(Collection list, Object element) {
        // Sized for the items plus the new element, so the list never grows while filling.
        List result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    /** The element at the index, or null outside the list. */
    public static Object getOrNull(List list, int index) {
        // Negative indices give null as well.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
