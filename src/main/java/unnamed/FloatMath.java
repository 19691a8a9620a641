package unnamed;

/**
 * Dp comparison and display helpers on raw float dp values.
 */
public final class FloatMath {
    private FloatMath() {
    }

    /** Dp equality: the same float value (NaN equals NaN, as boxed Dp values compare). */
    public static boolean equalWithin(float a, float b) {
        // Float.compare also tells 0.0 from -0.0, which == treats as equal.
        return Float.compare(a, b) == 0;
    }

    /** The Dp's toString: "Unspecified" for NaN, else the value with ".dp". */
    public static String toDisplayString(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        // For example, 16.0f prints as "16.0.dp".
        return value + ".dp";
    }
}
