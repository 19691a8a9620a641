package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Materializes a modifier (resolves composed modifiers and locals) for a layout node being emitted. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Must run during composition, with the composer of the node being emitted.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
