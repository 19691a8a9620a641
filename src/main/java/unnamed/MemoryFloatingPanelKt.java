/*
 * Forwards the memory screen's theme calls to AppThemeDefaults unchanged: the palette lookup, the
 * panel background modifier and the backdrop composable. The class holds no state and cannot be
 * instantiated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * The memory panel's theme helpers under the name the memory screen calls them by; the palette,
 * the panel background modifier and the backdrop are AppThemeDefaults' (same members, same forms).
 */
public final class MemoryFloatingPanelKt {
    private MemoryFloatingPanelKt() {
    }

    public static ThemeColors currentPalette(Composer composer) {
        return AppThemeDefaults.currentPalette(composer);
    }

    /** The panel background (highlight colour, with the animated glow on dark schemes). */
    public static Modifier panelModifier(Composer composer, Modifier modifier) {
        return AppThemeDefaults.highlightGlowBackground(composer, modifier);
    }

    /**
     * Arguments pass through in the same order, so callers must supply the composer and flag ints
     * exactly as AppThemeDefaults.Backdrop takes them.
     */
    public static void Backdrop(Modifier modifier, Shape shape, Object content, Composer composer, int changed, int defaults) {
        AppThemeDefaults.Backdrop(modifier, shape, content, composer, changed, defaults);
    }
}
