package unnamed

import kotlin.Unit
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/**
 * The memory screen's two tabs (TabRows.TabRow's tabs, ComposeLambda5 kind 1): page 0 the overview,
 * page 1 the history, as ComposeLambda5 reads [pagerState]; a click selects the page. Selected tabs
 * use the palette's primary text color, the other its secondary one. [kind] is the lambda's given
 * kind (4; nothing else makes this class).
 */
class TabsContent(
    @JvmField val pagerState: MutableIntState,
    @JvmField val colors: ThemeColors,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ShapeProvider.invokeComposable(composer) {
            // The list position is the page number: 0 is the overview and 1 the history. A new tab
            // here needs a matching page wherever pagerState is read.
            listOf(R.string.memory_tab_overview, R.string.memory_tab_history).forEachIndexed { page, label ->
                Tab(
                    selected = pagerState.intValue == page,
                    onClick = { pagerState.intValue = page },
                    text = { Text(stringResource(label)) },
                    selectedContentColor = Color(colors.textPrimary.toULong()),
                    unselectedContentColor = Color(colors.textSecondary.toULong()),
                )
            }
        }
    }
}
