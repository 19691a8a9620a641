package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's compareBy(vararg selectors): compares by each selector's Comparable key in turn.
 */
public final class ComparatorTools {
    private ComparatorTools() {
    }

    public static Comparator compareBy(Function1... selectors) {
        // Needs at least one selector. Keys are compared in selector order with compareValues, so
        // a null key sorts first.
        return ComparisonsKt.compareBy(selectors);
    }
}
