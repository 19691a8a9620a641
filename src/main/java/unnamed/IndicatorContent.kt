package unnamed

import kotlin.Unit
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The memory screen's tab indicator (TabRows.TabRow's indicator, ComposeLambda5 kind 1): material3's
 * secondary indicator under the selected tab ([pagerState]'s index), in the palette's primary text
 * color. [kind] is the lambda's given kind (8; nothing else makes this class).
 */
class IndicatorContent(
    @JvmField val colors: ThemeColors,
    @JvmField val pagerState: MutableIntState,
    @JvmField val kind: Int,
) : Function3<List<TabPosition>, Composer, Int, Unit> {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
        ShapeProvider.invokeComposable(composer) {
            val selected = pagerState.intValue
            // An index outside the measured tabs, for example with no tabs yet, draws no indicator
            // instead of throwing.
            if (selected in tabPositions.indices) {
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[selected]),
                    color = Color(colors.textPrimary.toULong()),
                )
            }
        }
    }
}
