/*
 * Exposes Compose's Android Context local as a static field, so Java code can read the
 * composition's Context.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The composition's Context local (the real LocalContext). */
public final class LocalContextHolder {
    public static final ProvidableCompositionLocal<Context> context = AndroidCompositionLocals_androidKt.getLocalContext();

    /**
     * Private so the holder is never instantiated.
     */
    private LocalContextHolder() {
    }
}
