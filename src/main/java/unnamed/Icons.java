package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icon composable in the call form of ComposeUiUtils' menus (icon, contentDescription, modifier,
 * packed tint, composer, changed, defaults): the real material3 Icon through CircularIndicator.icon.
 */
public final class Icons {
    private Icons() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Same forwarding as IconViews.icon. Both pass every argument to CircularIndicator.icon
        // unchanged.
        CircularIndicator.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
