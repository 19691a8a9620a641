/*
 * Gives Java code the Compose UI locals for the current Context, Configuration and host View, read
 * from AndroidCompositionLocals.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals of Compose UI: the context, the configuration and the host view. */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    /**
     * localContext is the same local as LOCAL_CONTEXT, so reading either one gives the same
     * Context.
     */
    public static final ProvidableCompositionLocal<Context> localContext = LOCAL_CONTEXT;
    public static final ProvidableCompositionLocal<Configuration> LOCAL_CONFIGURATION = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<View> LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();

    /**
     * Never instantiated; only the static fields are used.
     */
    private AndroidLocals() {
    }
}
