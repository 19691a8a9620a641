package unnamed;

import java.util.Collection;

/**
 * Size hints for building a list from an iterable, as the Kotlin collection builders do.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The iterable's size when it is a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // An Iterable that is not a Collection has no cheap size, so the caller's default stands
        // in as the guess.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int collectionSizeHint(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
