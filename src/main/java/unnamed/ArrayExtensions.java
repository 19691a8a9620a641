package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** Array helpers of the compiled Kotlin code, handed to the Kotlin stdlib. */
public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    /** The elements as a read-only set that keeps their order (Kotlin's {@code toSet}). */
    public static Set toSet(Object[] elements) {
        // Duplicates keep their first position, and an empty array gives an empty set.
        return ArraysKt.toSet(elements);
    }
}
