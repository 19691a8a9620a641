package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Materializes a modifier for a layout node (the real ComposedModifierKt.materializeModifier); restart
 * flags as the real runtime's RecomposeScopeImplKt gives them.
 */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * Delegates to the Compose runtime so the restart flags match what its own restarted groups
     * receive.
     */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
