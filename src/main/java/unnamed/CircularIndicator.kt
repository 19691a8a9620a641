/*
 * Forwards an image-vector icon, its description, a modifier and a packed tint to material3 Icon
 * inside ShapeProvider.invokeComposable. Bits of default choose defaults: bit 4 replaces the
 * modifier with a plain Modifier, and bit 8 uses the current content color instead of the packed
 * tint.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.Unit

/** The material3 Icon for an ImageVector: icon, contentDescription, modifier, tint (packed), composer, changed, defaults (4 modifier, 8 tint). */
object CircularIndicator {
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        ShapeProvider.invokeComposable(composer) {
            // With default 12 both defaults apply. With 0, a non-null modifier is used and tint is
            // read as packed Color bits.
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = if (default and 4 == 0 && modifier != null) modifier else Modifier,
                tint = if (default and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
    }
}
