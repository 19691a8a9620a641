package unnamed

import kotlin.Unit
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The material3 TabRow in the form the Java screens call it (the memory screen's overview/history
 * tabs, ComposeLambda5 kind 1): selected tab index, modifier, container and content colors (packed),
 * the indicator (tab positions, Composer, changed), the divider and the tabs (Composer, changed),
 * then the composer and the changed flags.
 */
object TabRows {
    @JvmStatic
    fun TabRow(
        selectedTabIndex: Int,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        indicator: Function3<List<TabPosition>, Composer, Int, Any?>,
        divider: Function2<Composer, Int, Any?>,
        tabs: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        // TabRow is composable, so it runs inside ShapeProvider.invokeComposable on the given
        // composer. The changed flags are not passed on to it.
        ShapeProvider.invokeComposable(composer) {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier ?: Modifier,
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                indicator = { positions -> indicator.invoke(positions, currentComposer, 0) },
                divider = { divider.invoke(currentComposer, 0) },
                tabs = { tabs.invoke(currentComposer, 0) },
            )
        }
    }
}
