package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Row-scope modifiers of the settings button rows. */
public final class NavigationScope {
    private NavigationScope() {
    }

    /** An equal share of the row's remaining width ({@code Modifier.weight(1f)} in a Row). */
    public static Modifier fillWeight() {
        // fill = true makes the child take its whole share, not just its own size.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
    }
}
