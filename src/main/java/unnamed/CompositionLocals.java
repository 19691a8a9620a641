/*
 * Static handles on Compose UI and Android composition locals, several of them under more than one
 * name. A composition local is looked up by the local object itself, so consuming any alias
 * returns the value provided for that local. The getters run once, when the class initializes.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The real Compose UI composition locals under the names the Java files read them by (read with
 * composer.consume(local)).
 */
public final class CompositionLocals {
    /**
     * LOCAL_DENSITY, LocalDensity and density hold one local, and what it yields depends on the
     * nearest provider above in the tree.
     */
    public static final ProvidableCompositionLocal<Density> LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<Density> LocalDensity = LOCAL_DENSITY;
    public static final ProvidableCompositionLocal<Density> density = LOCAL_DENSITY;
    public static final ProvidableCompositionLocal<UriHandler> LOCAL_URI_HANDLER = CompositionLocalsKt.getLocalUriHandler();
    /**
     * LocalWindowInfo and windowInfo are the same local.
     */
    public static final ProvidableCompositionLocal<WindowInfo> LocalWindowInfo = CompositionLocalsKt.getLocalWindowInfo();
    public static final ProvidableCompositionLocal<WindowInfo> windowInfo = LocalWindowInfo;
    public static final ProvidableCompositionLocal<LayoutDirection> layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<FocusManager> LOCAL_FOCUS = CompositionLocalsKt.getLocalFocusManager();
    /**
     * The keyboard controller local can provide null when no controller is available.
     */
    public static final ProvidableCompositionLocal<SoftwareKeyboardController> LOCAL_KEYBOARD = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    /**
     * context comes from the Android platform locals rather than the common UI ones, and it is
     * typed as android.content.Context.
     */
    public static final ProvidableCompositionLocal<android.content.Context> context = AndroidCompositionLocals_androidKt.getLocalContext();

    private CompositionLocals() {
    }
}
