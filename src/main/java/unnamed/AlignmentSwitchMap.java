/*
 * Builds a table from each Layout.Alignment ordinal to a branch number 1, 2 or 3 for switch
 * statements, and leaves 0 in any slot with no mapping.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    // Maps each alignment to its branch index in a switch
    static {
        int[] map = new int[Layout.Alignment.values().length];
        // Each constant is guarded on its own, so a NoSuchFieldError for one leaves the other
        // entries set.
        try {
            map[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}
