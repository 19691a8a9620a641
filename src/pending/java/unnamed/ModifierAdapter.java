/*
 * Stateless singleton that appends an element wrapping the given block after the existing modifier
 * chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierAdapter implements ModifierTransform {
    public static final ModifierAdapter INSTANCE = new ModifierAdapter();

    public final Modifier applyTo(Modifier modifier2, ModifierBlock apply) {
        return modifier2.then(new ModifierBlockElement(apply));
    }
}
