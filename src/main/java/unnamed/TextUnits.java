package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes in sp as the real packed TextUnit values (long). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(float value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /**
     * spInt gives the same result as sp(int value).
     */
    public static long spInt(int value) {
        return TextUnitKt.getSp(value);
    }

    /** A text unit of the given packed unit type (sp or em) and value. */
    public static long pack(float value, long unitType) {
        // The argument order is swapped: TextUnitKt.pack takes the unit type first, then the
        // value.
        return TextUnitKt.pack(unitType, value);
    }
}
