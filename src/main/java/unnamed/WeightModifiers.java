package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * The real row/column weight modifier (RowScope.weight: a LayoutWeightElement) for code outside a
 * RowScope/ColumnScope lambda receiver; RowScopeInstance is public in bytecode, so Java reaches it.
 */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    /**
     * Weight must be above zero. fill true makes the child take its whole weighted share; false
     * lets it be smaller.
     */
    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
