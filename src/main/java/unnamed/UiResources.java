/*
 * Forwards to Compose's stringResource and Spacer, always passing 0 as the changed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** String resources and spacers for the settings and memory screens (real Compose functions). */
public final class UiResources {
    private UiResources() {
    }

    public static String stringResource(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String stringResource(int resId, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
    }

    /**
     * Makes the same call as the stringResource overload that takes an argument array.
     */
    public static String formattedStringResource(int resId, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
    }

    /**
     * Takes the composer before the modifier, the reverse of Spacer's order, so the arguments are
     * swapped when passed on.
     */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
