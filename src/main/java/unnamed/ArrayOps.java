package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Array helpers in the Kotlin forms.
 */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** Array.toSet(): an insertion-ordered set of the elements. */
    public static Set toSet(Object[] elements) {
        // Duplicates keep their first position, and an empty array gives an empty set.
        return ArraysKt.toSet(elements);
    }
}
