package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Dividers for Java callers (thickness in dp as a float, color as a packed Color long). */
object Dividers {
    /** The real HorizontalDivider of [thickness] dp in [color] (the changed and defaults masks are the caller's). */
    @JvmStatic
    fun horizontal(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        ShapeProvider.invokeComposable(composer) {
            // Unlike DividerKt.divider, both masks are ignored: the given thickness and color are
            // always used, and only a null modifier falls back.
            HorizontalDivider(modifier = modifier ?: Modifier, thickness = thickness.dp, color = Color(color.toULong()))
        }
    }
}
