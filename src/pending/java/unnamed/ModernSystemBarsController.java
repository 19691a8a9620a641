/*
 * Toggles light appearance of the navigation and status bars through WindowInsetsController
 * appearance flags.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class ModernSystemBarsController extends SystemBarsController {
    public ModernSystemBarsController(Window window) {
        super(window);
    }

    /**
     * The second argument is the mask, so only flag value 16 is set or cleared and other
     * appearance flags keep their state.
     */
    @Override
    public final void setLightNavigationBars(boolean z) {
        ((WindowInsetsController) this.controller).setSystemBarsAppearance(z ? 16 : 0, 16);
    }

    /**
     * Passing 0 with mask 8 clears only that flag; true sets it.
     */
    @Override
    public final void setLightStatusBars(boolean z) {
        ((WindowInsetsController) this.controller).setSystemBarsAppearance(z ? 8 : 0, 8);
    }
}
