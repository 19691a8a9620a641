package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Iterable helpers of the Kotlin standard library in the short form the files call.
 */
public final class br0 {
    private br0() {
    }

    /** The size of a collection, else defaultSize (collectionSizeOrDefault). */
    public static int Z(Iterable iterable, int defaultSize) {
        // Only a Collection reports its size; any other Iterable gives defaultSize, such as 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
