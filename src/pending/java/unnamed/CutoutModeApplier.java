/*
 * Singleton that lets a window's layout extend into display cutout areas on every edge.
 */
package unnamed;

import android.view.WindowManager;

public final class CutoutModeApplier {
    public static final CutoutModeApplier INSTANCE;

    static {
        CutoutModeApplier sCutoutModeApplier;

        sCutoutModeApplier = new CutoutModeApplier();
        INSTANCE = sCutoutModeApplier;
    }

    public final void applyCutoutMode(WindowManager.LayoutParams lp) {
        // Mutates the passed params in place. The change affects the window only once those params
        // are applied to it.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
