package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of the shared empty list (Kotlin's emptyList()), the default of absent list fields.
 */
public final class zq1 {
    /**
     * One shared, read-only instance; adding to it throws.
     */
    public static final List b = CollectionsKt.emptyList();

    private zq1() {
    }
}
