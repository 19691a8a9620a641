package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The material3 Icon for an ImageVector in the Java call form: icon, content description, modifier,
 * tint (packed color), composer, changed, defaults (4 modifier, 8 tint); see CircularIndicator.icon.
 */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Only forwards the call. The defaults bits (4 for modifier, 8 for tint) tell the callee
        // to use its own defaults for those arguments.
        CircularIndicator.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
