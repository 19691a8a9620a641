@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/** The material3 color scheme local and the content color for a container color (packed longs). */
object ColorSchemes {
    /**
     * LOCAL and local are the same composition local.
     */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    @JvmField
    val local: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** The scheme's "on" color for a container color, else the current content color. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun contentColorFor(container: Long, composer: Composer): Long {
        // Both locals are read through the composer, so this must run during composition.
        val scheme = composer.consume(LocalColorScheme)
        // contentColorFor gives Unspecified for a color that is not in the scheme, and takeOrElse
        // then falls back to LocalContentColor.
        return scheme.contentColorFor(Color(container.toULong()))
            .takeOrElse { composer.consume(LocalContentColor) }.value.toLong()
    }
}
