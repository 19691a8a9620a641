package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The theme values AttachmentUtils.kt uses (it imports this object as AppTheme and as
 * AppThemeDefaults): the bar's palette and tile colors, taken from the current Material color
 * scheme, the typography, and the bar's surface.
 */
object AttachmentTheme {
    val colors: AttachmentColors
        /**
         * A fresh AttachmentColors is built on every read from the current scheme, so a scheme
         * change reaches the tiles.
         */
        @Composable @ReadOnlyComposable get() {
            val scheme = MaterialTheme.colorScheme
            // thumbnailBackground repeats chipBackground, and accent repeats primary.
            return AttachmentColors(
                accent = scheme.primary,
                divider = scheme.outlineVariant,
                chipBackground = scheme.surfaceVariant,
                thumbnailBackground = scheme.surfaceVariant,
                fileIcon = scheme.onSurfaceVariant,
                subtle = scheme.onSurfaceVariant,
                onSubtle = scheme.surface,
                text = scheme.onSurface,
                primary = scheme.primary
            )
        }

    /** The bar's palette: the same colors as the tiles. */
    val palette: AttachmentColors
        /**
         * This returns what the colors getter builds, so the bar and tile colors always agree.
         */
        @Composable @ReadOnlyComposable get() = colors

    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    /** The input bar's background: the surface color of the current scheme. */
    @Composable
    @ReadOnlyComposable
    fun barSurface(modifier: Modifier): Modifier = modifier.background(MaterialTheme.colorScheme.surface)
}

/** The small caption style of the attachment tiles (Material 3's bodySmall). */
val Typography.caption: TextStyle
    get() = bodySmall
