/*
 * Supplies what the tool-call list reads from its surroundings: theme colours, the typography
 * local, two icons, a one-button confirmation dialog, the hidden-tool test and tool permissions.
 * For permissions, LocalToolPermissions builds a ToolPermissions from the composition's requester
 * and context. isAllowed then asks the activity, and allow registers a callback that turns the
 * requester's answer into a Boolean.
 */
package unnamed

import kotlin.Unit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Link
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity

/*
 * What the tool-call list (ToolCallList.kt) calls and the first commit has no file for (ours): its colours, the
 * typography local, the icons of fetch_url and web_search, the permission button and dialog, the hidden tools and
 * the tool permissions it asks through.
 */

/** Material3's typography local (TypographyLocals.LOCAL), under the name the list reads. */
val LocalTypography: ProvidableCompositionLocal<Typography> = TypographyLocals.LOCAL

/** discover_tools runs inside the tool loop (it picks the tools to offer); the list does not show it. */
fun isHiddenTool(name: String): Boolean = name == ToolDefinition.DISCOVER_TOOLS.name

fun linkIcon(): ImageVector = Icons.Rounded.Link

fun searchIcon(): ImageVector = Icons.Rounded.Search

/** A title, a message and one confirm button; a tap outside or on the button closes it through its callers. */
@Composable
fun ConfirmationDialog(title: String, text: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // With no dismissButton, both back and a tap outside go to onDismiss, and confirming does not
    // close the dialog by itself.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
    )
}

/** The list's colours, from the app theme's colour scheme. */
object AppColors {
    class Palette(val surface: Color, val content: Color, val contentSecondary: Color, val border: Color)

    val palette: Palette
        /**
         * Read from the colour scheme on every access, so the palette follows theme changes; it
         * can be read only during composition.
         */
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.let {
            Palette(it.surface, it.onSurface, it.onSurfaceVariant, it.outlineVariant)
        }
    /**
     * These fixed colours do not come from the colour scheme, so they stay the same in light and
     * dark themes.
     */
    val highlightColor = Color(0xFF2E7D32)
    val linkColor = Color(0xFF1565C0)
    val alarmColor = Color(0xFFEF6C00)
    val timeColor = Color(0xFF6A1B9A)
    val neutralToolColor = Color(0xFF607D8B)
}

object ToolCallComposables {
    /** The button a call denied for want of a permission shows in place of its status. */
    val permissionButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.tool_permission_allow)) }
}

/**
 * The tool permissions the list asks through: MainActivity's requester (ToolPermissionLocals.requester, which
 * MainActivityContent provides: MessageEditFunction 12 -> requestToolRuntimePermissions asks the system for the
 * tool's runtime permissions and answers true once they are granted).
 */
class ToolPermissions(private val requester: RouteRegistrar?, private val activity: MainActivity?) {
    /** The tool's runtime permissions are granted (MainActivity.toolsReady). */
    fun isAllowed(name: String): Boolean = activity?.toolsReady(name) ?: false

    /** Asks for the tool's permissions through the activity; [onResult] gets its answer. */
    fun allow(name: String, onResult: (Boolean) -> Unit) {
        // Without a requester the answer is false at once and nothing is asked.
        val ask = requester ?: return onResult(false)
        // The answer counts as granted only when it is exactly true; null or any other value gives
        // false.
        ask.register(name, object : Callback { override fun transform(p: Any?): Any? { onResult(p == true); return kotlin.Unit } })
    }
}

object LocalToolPermissions {
    val current: ToolPermissions
        /**
         * A new ToolPermissions is built on each read; a context that is not a MainActivity leaves
         * activity null, so isAllowed returns false.
         */
        @Composable get() {
            val context = LocalContext.current
            return ToolPermissions(ToolPermissionLocals.requester.current as? RouteRegistrar, context as? MainActivity)
        }
}
