/*
 * Makes a window draw behind transparent status and navigation bars. It turns off the contrast
 * scrim for the status bar, keeps it for the navigation bar, and sets the appearance of each bar
 * from its flag.
 */
package unnamed;

import androidx.core.view.WindowCompat;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeStyle extends EdgeToEdgeBase {

    @Override
    public void applySystemBarStyle(IndexedSpan statusStyle, IndexedSpan navigationStyle, Window window, View view, boolean statusDarkContent, boolean navDarkContent) {
        // The getClass calls throw NullPointerException right away if any argument is null.
        statusStyle.getClass();
        navigationStyle.getClass();
        window.getClass();
        view.getClass();

        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);

        // On SDK 35 and higher the ModernSystemBarsController subclass is used instead.
        SystemBarsController controller = Build.VERSION.SDK_INT >= 35
                ? new ModernSystemBarsController(window)
                : new SystemBarsController(window);

        // Each flag is inverted, so passing true makes the setter receive false.
        controller.setLightStatusBars(!statusDarkContent);
        controller.setLightNavigationBars(!navDarkContent);
    }
}
