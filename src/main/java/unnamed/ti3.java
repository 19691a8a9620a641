package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers (kotlin.collections.CollectionsKt in the forms the files call).
 */
public final class ti3 {
    private ti3() {
    }

    /** listOf(element): an immutable one-element list. */
    public static List H(Object element) {
        // A null element is allowed and kept.
        return CollectionsKt.listOf(element);
    }

    /** buildList's start (createListBuilder): a fresh list to add to before it is built. */
    public static List r() {
        // Mutable; callers add to it before j makes it read-only.
        return new java.util.ArrayList();
    }

    /** buildList's end (builder.build()): the built list, read-only from here on. */
    public static List j(List builder) {
        // The result is a view over builder, so later adds through builder still show up in it.
        return java.util.Collections.unmodifiableList(builder);
    }
}
