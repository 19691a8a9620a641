package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;

/** Composition locals of the UI platform: the density and the window info. */
public final class Locals {
    /**
     * Read these only in composition; each gives the nearest provided value, and a change
     * recomposes the readers.
     */
    public static final ProvidableCompositionLocal<Density> density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<WindowInfo> windowInfo = CompositionLocalsKt.getLocalWindowInfo();

    private Locals() {
    }
}
