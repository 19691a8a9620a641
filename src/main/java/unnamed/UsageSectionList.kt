package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R
import kotlin.Unit

/**
 * The expanded part of the token-usage chart (CommonUtils.showPercentageChart), kind 17: one line per
 * visible section of the record's details (showEstimatedCount: its label, input tokens and whether they
 * are estimated), then the prompt-cache read and write counts when the summary has them.
 */
class UsageSectionList(
    private val usage: Attachment,
    private val sections: List<*>,
    private val summary: TokenCacheSummary?,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (kind != 17) throw IllegalStateException("UsageSectionList has no content of kind $kind")
        ShapeProvider.invokeComposable(composer) {
            Column(Modifier.padding(start = 4.dp, top = 4.dp)) {
                for (section in sections) {
                    val entry = section as TokenCountInput
                    CommonUtils.showEstimatedCount(entry.tokens, 0, currentComposer, entry.modality, entry.defaultWeights)
                }
                if (summary != null) {
                    val style = MaterialTheme.typography.labelSmall
                    Text(stringResource(R.string.cache_read, CommonUtils.formatCount(summary.hitTokens)), style = style)
                    Text(stringResource(R.string.cache_write, CommonUtils.formatCount(summary.missTokens)), style = style)
                }
            }
        }
    }
}
