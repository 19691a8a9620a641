package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Array helpers (kotlin.collections.ArraysKt in the forms the files call).
 */
public final class km {
    private km() {
    }

    /** arrayOf(...).filterNotNull(): the non-null elements in order. */
    public static ArrayList Y(Object[] elements) {
        // The list is created here and filled in place, so the cast back to ArrayList holds.
        return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    /** array.toList(). */
    public static List N0(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    /** array.getOrNull(index): the element at index, or null outside the array. */
    public static Object i0(int index, Object[] elements) {
        // A negative index also gives null rather than throwing.
        return ArraysKt.getOrNull(elements, index);
    }

    /** array.copyOfRange(from, to). */
    public static Object[] Q(Object[] elements, int from, int to) {
        // to is exclusive; a to past the end, or a from above to, throws.
        return ArraysKt.copyOfRange(elements, from, to);
    }
}
