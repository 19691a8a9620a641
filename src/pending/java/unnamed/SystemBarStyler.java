package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {
    /**
     * Draws the window edge to edge, colors the status and navigation bars from the given styles
     * and sets light or dark bar icons depending on the two dark flags.
     */
    public void applySystemBarStyle(
        final IndexedSpan statusBarStyle,
        final IndexedSpan navigationBarStyle,
        final Window window,
        final View view,
        final boolean detectDarkMode,
        final boolean navigationBarContrastEnforced
    ) {
        // The window is drawn edge to edge before any bar colors are set.
        WindowSetup.setDecorFitsSystemWindows(window, false);
        // columns is the color used when the flag is true and rows when it is false, and the same
        // applies to the navigation bar.
        window.setStatusBarColor(detectDarkMode ? statusBarStyle.columns : statusBarStyle.rows);
        window.setNavigationBarColor(navigationBarContrastEnforced ? navigationBarStyle.columns : navigationBarStyle.rows);

        // On API level 35 and newer the modern controller is used, and older levels use the base
        // controller.
        final SystemBarsController2 controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
            ? new ModernSystemBarsController2(window)
            : new SystemBarsController2(window);
        // Dark mode turns light status bar icons off, and the same inversion applies to the
        // navigation bar.
        controller.setLightStatusBars(!detectDarkMode);
        controller.setLightNavigationBars(!navigationBarContrastEnforced);
    }
}
