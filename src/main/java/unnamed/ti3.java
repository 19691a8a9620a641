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
        return CollectionsKt.listOf(element);
    }
}
