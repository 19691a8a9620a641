/*
 * Numeric font weight from 1 to 1000, ordered, compared and hashed by its number alone, with
 * constants for the nine standard steps 100 to 900 and aliases to Compose's own weights.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight W600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public final int weight;

    // The standard weights as the real Compose FontWeight, in the names the callers hand to real
    // Text and TextStyle.
    public static final androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    public static final androidx.compose.ui.text.font.FontWeight BOLD = bold;
    public static final androidx.compose.ui.text.font.FontWeight medium = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight SEMI_BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();

    static {
        // Builds the nine standard steps in order. The named constants below point into this same
        // set, so SemiBold and W600 are one instance, and Normal, Medium and Bold are the 400, 500
        // and 700 entries.
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        FontWeight fontWeight = new FontWeight(400);
        FontWeight fontWeight2 = new FontWeight(500);
        FontWeight fontWeight3 = new FontWeight(600);
        FontWeight fontWeight4 = new FontWeight(700);
        FontWeight fontWeight5 = new FontWeight(800);
        FontWeight fontWeight6 = new FontWeight(900);
        W600 = fontWeight3;
        Normal = fontWeight;
        Medium = fontWeight2;
        SemiBold = W600;
        Bold = fontWeight4;
        weights[3] = fontWeight;
        weights[4] = fontWeight2;
        weights[5] = fontWeight3;
        weights[6] = fontWeight4;
        weights[7] = fontWeight5;
        weights[8] = fontWeight6;
        ListUtils.I(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // The accepted range is 1 through 1000 inclusive: 0 fails the first test, 1001 fails the
        // second, and 1000 passes. The field is assigned before the check.
        if (1 > weight || weight >= 1001) {
            Checks.requireArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Casts the argument, so comparing with something that is not a FontWeight raises
        // ClassCastException.
        return FlowUtils.x(this.weight, ((FontWeight) other).weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontWeight)) return false;
        return this.weight == ((FontWeight) other).weight;
    }

    @Override
    public final int hashCode() {
        // The hash is the weight itself, which stays consistent with equals comparing only that
        // number.
        return this.weight;
    }

    @Override
    public final String toString() {
        return ComposeHelpers.o(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
