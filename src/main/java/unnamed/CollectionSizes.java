package unnamed;

import java.util.Collection;

/**
 * The size of an Iterable when it is a Collection, else a default (Kotlin's collectionSizeOrDefault).
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // Example: a List of 3 gives 3, and an Iterable that is not a Collection gives
        // defaultSize.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
