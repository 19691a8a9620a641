package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * From API 35 the window is always edge to edge: content may extend into every display cutout.
 */
public final class SystemBarsImpl35 extends SystemBarsImpl {
    @Override
    public final void apply(Window window) {
        // ALWAYS also covers cutouts on the long edges, which the base class's SHORT_EDGES leaves
        // out. setAttributes is what makes the change reach the window.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
