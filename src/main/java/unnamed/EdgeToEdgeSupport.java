package unnamed;

import android.graphics.Color;

/**
 * Defaults of the edge-to-edge setup: the navigation bar scrims (light and dark) and the system
 * bar implementation, chosen once per process.
 */
public final class EdgeToEdgeSupport {
    /**
     * ARGB: the light scrim is white at alpha 230/255, and the dark scrim is grey 27,27,27 at
     * about half alpha (128/255).
     */
    public static final int defaultLightScrim = Color.argb(230, 255, 255, 255);
    public static final int defaultDarkScrim = Color.argb(128, 27, 27, 27);
    public static SystemBarsImpl impl;

    private EdgeToEdgeSupport() {
    }
}
