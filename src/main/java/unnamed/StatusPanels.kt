package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Ours: one model row of StatusListContent (the first commit names StatusPanels.PlatformRow and has no body for it):
 * the model's name and id, tapped for [onAction], with a switch that hands the new on/off value to [onToggle].
 */
object StatusPanels {
    @Composable
    @JvmStatic
    fun PlatformRow(model: PlatformModel, onToggle: ValueTransform, onAction: ValueSource) {
        // clickable comes before padding, so taps on the padded edge also trigger onAction.
        Row(Modifier.fillMaxWidth().clickable { onAction.invoke() }.padding(start = 24.dp, end = 12.dp, top = 6.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // Falls back to the model id when no display name is set.
                Text(model.displayName ?: model.modelId, style = MaterialTheme.typography.bodyLarge)
                // The id line appears only when a display name exists and differs, so the id is
                // never shown twice.
                if (model.displayName != null && model.displayName != model.modelId) Text(model.modelId, style = MaterialTheme.typography.bodySmall)
            }
            // The switch shows model.enabled and does not flip itself; onToggle must update the
            // model for the change to appear.
            Switch(model.enabled, { onToggle.invoke(it) })
        }
    }
}
