/*
 * Static helpers that read string resources and place spacers through the Compose composer, always
 * passing 0 as the changed flags. The three plain lookups make the same call, and the two
 * formatted lookups also make one shared call, so their names are interchangeable. The lookups
 * must run inside a composition, since the composer resolves the resources.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * String-resource and spacer helpers of the screens, handed to the real Compose functions
 * (stringResource reads the resources of LocalContext; Spacer takes the modifier's size).
 */
public final class CommonUtils2 {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private CommonUtils2() {
    }

    public static String getStringResource(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String stringResource(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String getString(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    /**
     * formatArgs fill the resource's format placeholders in order.
     */
    public static String formatStringResource(int resId, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
    }

    public static String getFormattedStringResource(int resId, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
    }

    /**
     * Takes the composer first and the modifier second, the reverse of Spacer's own argument
     * order.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
