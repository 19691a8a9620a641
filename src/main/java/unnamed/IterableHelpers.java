package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Iterable helpers of the compiled Kotlin code. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** The size of a collection, or the default for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        // Only a Collection reports its size without being walked, so any other Iterable gets the
        // default.
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    /** All elements of the inner iterables in order, in one new list. */
    public static ArrayList flatten(Iterable iterables) {
        ArrayList result = new ArrayList();
        for (Object inner : iterables) {
            // Each inner element must itself be Iterable, else ClassCastException; empty inners
            // add nothing.
            for (Object element : (Iterable) inner) {
                result.add(element);
            }
        }
        return result;
    }
}
