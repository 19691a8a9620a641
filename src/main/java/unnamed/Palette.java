package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

/** Shared easing values of the screen transitions. */
public final class Palette {
    /** Easing of the pop transitions: the standard emphasized curve (0.2, 0, 0, 1). */
    public static final CubicBezierEasing ACCENT = new CubicBezierEasing(0.2F, 0F, 0F, 1F);

    /**
     * This class is never instantiated; it only holds the shared easing.
     */
    private Palette() {
    }
}
