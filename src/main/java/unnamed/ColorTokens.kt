/*
 * Snapshots a material3 ColorScheme into 36 public long fields, each the raw bits of one
 * Color.value, so Java code can read scheme colors as primitives. The constructor copies every
 * color once. The companion's LOCAL builds a new instance from the current LocalColorScheme
 * wherever it is read, so a subtree under a different scheme sees that scheme's colors.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * The colors of the current material3 color scheme as the Java files read them: packed `Color.value`
 * longs under the scheme's own names. [LOCAL] computes them from `LocalColorScheme` where it is read.
 */
class ColorTokens(scheme: ColorScheme) {
    /**
     * The ULong-to-Long conversion keeps every bit unchanged, so a field can be negative. Compare
     * fields whole, never by numeric order.
     */
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val primaryContainer: Long = scheme.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary: Long = scheme.inversePrimary.value.toLong()
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
    @JvmField val onSecondary: Long = scheme.onSecondary.value.toLong()
    @JvmField val secondaryContainer: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val tertiary: Long = scheme.tertiary.value.toLong()
    @JvmField val onTertiary: Long = scheme.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = scheme.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = scheme.onTertiaryContainer.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val onBackground: Long = scheme.onBackground.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val surfaceTint: Long = scheme.surfaceTint.value.toLong()
    @JvmField val inverseSurface: Long = scheme.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = scheme.inverseOnSurface.value.toLong()
    /**
     * Like each pair here, the "on" field is the content color meant for the color above it.
     */
    @JvmField val error: Long = scheme.error.value.toLong()
    @JvmField val onError: Long = scheme.onError.value.toLong()
    @JvmField val errorContainer: Long = scheme.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = scheme.onErrorContainer.value.toLong()
    @JvmField val outline: Long = scheme.outline.value.toLong()
    @JvmField val outlineVariant: Long = scheme.outlineVariant.value.toLong()
    @JvmField val scrim: Long = scheme.scrim.value.toLong()
    @JvmField val surfaceContainer: Long = scheme.surfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh: Long = scheme.surfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest: Long = scheme.surfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow: Long = scheme.surfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = scheme.surfaceContainerLowest.value.toLong()
    @JvmField val surfaceBright: Long = scheme.surfaceBright.value.toLong()
    /**
     * All fields are final copies. A scheme that changes later is only seen through a new
     * instance.
     */
    @JvmField val surfaceDim: Long = scheme.surfaceDim.value.toLong()

    /**
     * Each read without a provided value allocates a fresh ColorTokens, so a caller should read it
     * once per composition rather than per color.
     */
    companion object {
        /** The current scheme's colors; computed from `LocalColorScheme` on each read (never provided itself). */
        @JvmField
        val LOCAL: ProvidableCompositionLocal<ColorTokens> =
            compositionLocalWithComputedDefaultOf { ColorTokens(ColorSchemes.LOCAL.currentValue) }
    }
}
