package unnamed

import kotlin.Unit
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The memory screen's tab-row divider (TabRows.TabRow's divider, ComposeLambda5 kind 1): a 0.5dp
 * line in the palette's separator color, as the screen's other dividers. [kind] is the lambda's given
 * kind (17; nothing else makes this class).
 */
class DividerContent(
    @JvmField val colors: ThemeColors,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ShapeProvider.invokeComposable(composer) {
            // The separator is a packed Color long; toULong keeps its bits, so Color(ULong)
            // rebuilds the same colour.
            HorizontalDivider(thickness = 0.5.dp, color = Color(colors.separator.toULong()))
        }
    }
}
