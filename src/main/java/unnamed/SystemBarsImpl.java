/*
 * Sets a window up to draw edge to edge. setUp colours both system bars from their styles and
 * picks icon contrast, and apply lets content reach into short-edge display cutouts;
 * SystemBarsImpl35 replaces only apply.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Lays the window out behind the system bars and colours them from their styles (below API 35).
 */
public class SystemBarsImpl implements SystemBarsTag {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        // The contrast-enforcement setters exist only from API 29, so older devices skip them.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            // The system adds its own navigation-bar contrast only when both scrims are 0, the
            // transparent colour int, so a bar with no scrim stays readable.
            window.setNavigationBarContrastEnforced(navigationBarStyle.lightScrim == 0 && navigationBarStyle.darkScrim == 0);
        }
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // A dark bar turns light appearance off, which gives it light icons.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }

    public void apply(Window window) {
        // Below API 28 the window's cutout mode is left unchanged.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }
}
