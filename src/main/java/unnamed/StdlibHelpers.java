package unnamed;

import java.util.List;

/** Standard-library list and rounding helpers. */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    /** A read-only list of the items. */
    public static List listOf(Object... items) {
        // The list is backed by the varargs array and keeps its fixed size.
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** A read-only list of the one element. */
    public static List H(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The float rounded to the nearest int (halves up); NaN throws. */
    public static int roundToInt(float value) {
        // Ties go toward positive infinity, so 2.5 gives 3 and -2.5 gives -2. Values beyond Int's
        // range clamp to its ends.
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int M(float value) {
        return roundToInt(value);
    }
}
