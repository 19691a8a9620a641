/*
 * Static composable helpers called with an explicit composer, each passing 0 changed flags where
 * the call takes them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** Small composable steps of the Java composables: string resources and modifier materialization. */
public final class Composables {
    private Composables() {
    }

    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * Expands the modifier's composed elements using the given composer.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
