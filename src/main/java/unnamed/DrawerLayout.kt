package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The chat list's drawer sheet (Material 3 ModalDrawerSheet bound to the drawer state) in the form
 * the Java drawer lambda calls it: colors are packed color longs, a null modifier, shape or window
 * insets takes the drawer's default, and the content is a remembered composable lambda run in the
 * sheet's column.
 */
object DrawerLayout {
    @JvmStatic
    @Composable
    fun show(
        drawerState: DrawerState,
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        windowInsets: WindowInsets?,
        content: Function3<ColumnScope, Composer, Int, Any?>,
    ) {
        // Colours are always taken from the packed longs, with no default as shape and insets
        // have, so callers must pass the drawer's colours.
        ModalDrawerSheet(
            drawerState = drawerState,
            modifier = modifier ?: Modifier,
            drawerShape = shape ?: DrawerDefaults.shape,
            drawerContainerColor = Color(containerColor.toULong()),
            drawerContentColor = Color(contentColor.toULong()),
            windowInsets = windowInsets ?: DrawerDefaults.windowInsets,
        ) {
            // The content gets the sheet's column scope and the current composer. A changed value
            // of 0 gives it no hints for skipping.
            content.invoke(this, currentComposer, 0)
        }
    }
}
