package unnamed

import kotlin.Unit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Compose calls the MCP server card (PlatformScreenContent2 kind 1) makes that Java cannot name (value-class
 * parameters): clickable, spacedBy; and the card's tool row (CoroutineLauncher.toolRow), ours: the tool's name and
 * description with its switch, usable while the server is on.
 */
object OffsetUtils2 {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick); mask bits 1, 2, 4 take enabled, label and role's defaults. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<Any?>, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else label, if (mask and 4 != 0) null else role as Role?) { onClick.invoke() }

    /**
     * space is taken in dp, so spacedBy(8f) leaves 8.dp between children.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @Composable
    @JvmStatic
    fun ToolRow(tool: ToolDescriptor, enabled: Boolean, serverEnabled: Boolean, onToggle: ValueTransform) {
        // The whole row toggles, so tapping the text flips the tool too. With serverEnabled false,
        // the row ignores taps.
        Row(Modifier.fillMaxWidth().toggleable(enabled, enabled = serverEnabled, role = Role.Switch) { onToggle.invoke(it) }
            .padding(start = 16.dp, end = 8.dp, top = 4.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text the remaining width, which keeps the switch at the row's
            // end.
            Column(Modifier.weight(1f)) {
                Text(tool.name, style = MaterialTheme.typography.bodyLarge)
                // A null, empty or whitespace-only description shows no second line, and a long
                // one is cut at two lines.
                if (!tool.description.isNullOrBlank()) Text(tool.description, style = MaterialTheme.typography.bodySmall, maxLines = 2)
            }
            // onCheckedChange is null, so the switch only mirrors state and the row's toggleable
            // takes the tap.
            Switch(enabled, null, enabled = serverEnabled)
        }
    }
}
