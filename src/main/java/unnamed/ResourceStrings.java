package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** String resources read in composition, handing to the real Compose stringResource. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /**
     * Callable only during composition. The trailing 0 is the changed-flags argument of the
     * Compose calling convention; 0 claims nothing about the arguments.
     */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The resource's format string filled with args. */
    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }
}
