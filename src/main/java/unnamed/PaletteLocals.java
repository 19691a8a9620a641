package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app palette's composition local (ColorTokens.LOCAL: the current color scheme's colors).
 */
public final class PaletteLocals {
    /**
     * This is the same reference as ColorTokens.LOCAL, so providing either one reaches the same
     * local.
     */
    public static final ProvidableCompositionLocal<ColorTokens> localPalette = ColorTokens.LOCAL;

    private PaletteLocals() {
    }
}
