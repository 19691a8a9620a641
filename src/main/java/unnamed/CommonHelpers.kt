package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Rows of the settings screens. */
object CommonHelpers {
    /**
     * One platform setting (ComposeLambda5 14): its icon, title and current value; a tap runs [onClick] while
     * [enabled]. [showValue] draws the value line; a row that does not open a dialog ([opensDialog] false: the
     * context strategy, its own screen) carries a forward mark.
     */
    @Composable
    @JvmStatic
    fun SettingsRow(modifier: Modifier, title: String, value: String?, enabled: Boolean, onClick: ValueSource, showValue: Boolean, opensDialog: Boolean, icon: ImageVector? = null) {
        // clickable comes before padding, so the padding is part of the tap area and ripple. When
        // enabled is false the row is still drawn but ignores taps.
        Row(modifier.fillMaxWidth().clickable(enabled) { onClick.invoke() }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription leaves the icon out of accessibility; the title text is
            // what gets read.
            if (icon != null) Icon(icon, null, Modifier.padding(end = 16.dp).size(24.dp))
            // weight(1f) gives the texts the remaining width, so the trailing mark stays at the
            // end and a long value ellipsizes instead.
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                // A null or empty value draws no second line, even when showValue is true.
                if (showValue && !value.isNullOrEmpty()) Text(value, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (!opensDialog) Icon(SettingsIcons.OPENS_SCREEN, null)
        }
    }
}
