package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The color-scheme local the screens read with {@code (ColorTokens) composer.consume(LocalColors.LOCAL)}. */
public final class LocalColors {
    /**
     * The same object as ColorTokens.LOCAL, so providing either one is seen through both.
     */
    public static final ProvidableCompositionLocal<ColorTokens> LOCAL = ColorTokens.LOCAL;

    private LocalColors() {
    }
}
