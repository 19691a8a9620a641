package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R
import kotlin.Unit

/**
 * The header row of the token-usage chart (CommonUtils.showPercentageChart; the row is the click target
 * that flips expanded): the compact counts (showCountSummary), the prompt-cache hit share with whether
 * it is complete or partial, and the chevron turned by rotation (180 when expanded).
 */
class UsageSummaryRow(
    private val usage: Attachment,
    private val summary: TokenCacheSummary?,
    private val rotation: Float,
    private val expanded: MutableState<*>,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        ShapeProvider.invokeComposable(composer) {
            CommonUtils.showCountSummary(usage, true, currentComposer, 0, 0)
            val rate = summary?.hitRate()
            if (rate != null) {
                val share = Math.round(rate * 100).toString() + "%"
                val state = stringResource(if (summary!!.status == Availability.KNOWN) R.string.usage_complete else R.string.usage_partial)
                Text(stringResource(R.string.known_percent, share) + " · " + state, style = MaterialTheme.typography.labelMedium)
            }
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, modifier = Modifier.size(16.dp).rotate(rotation))
        }
    }
}
