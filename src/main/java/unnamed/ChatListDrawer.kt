package unnamed

import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The chat list's modal navigation drawer (Material 3 ModalNavigationDrawer) in the form the Java
 * screen calls it: the drawer and the screen content are remembered composable lambdas, a null
 * modifier is the plain Modifier and a scrim color of 0 is the drawer's default scrim.
 */
object ChatListDrawer {
    /**
     * A scrim color of 0 always selects the default scrim, so a packed color whose value is 0
     * cannot be requested; any other value is read as a packed Compose Color.
     */
    @JvmStatic
    @Composable
    fun navigationDrawer(
        drawerContent: Function2<Composer, Int, Any?>,
        modifier: Modifier?,
        drawerState: DrawerState,
        gesturesEnabled: Boolean,
        scrimColor: Long,
        content: Function2<Composer, Int, Any?>,
    ) {
        // Each slot calls its lambda with the composer current in that slot and changed flags 0.
        ModalNavigationDrawer(
            drawerContent = { drawerContent.invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled,
            scrimColor = if (scrimColor == 0L) DrawerDefaults.scrimColor else Color(scrimColor.toULong()),
            content = { content.invoke(currentComposer, 0) },
        )
    }
}
