package unnamed;

import java.util.Collection;

/**
 * collectionSizeOrDefault(iterable, default) under the names the files call it by: the size when
 * the iterable is a collection, else the default (used to presize the result list of a map).
 */
public final class CollectionSizesKt {
    private CollectionSizesKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // Only a size hint: a poor default costs regrowth, not correctness. Example: a set of 4
        // gives 4.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /**
     * Z, sizeOrDefault, sizeHint and sizeOf all return the same value.
     */
    public static int Z(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOf(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
