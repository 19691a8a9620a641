package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/**
 * The "context_strategy_settings/{platformUid}" route screen, and the packed-colour helpers the
 * Java callers use (a Color is its packed `value` as a long).
 */
object CacheTrimmerKt {
    /** Packed colour of an ARGB int, e.g. 0x4DFFFFFF. */
    @JvmStatic
    fun colorOf(argb: Int): Long = Color(argb).value.toLong()

    /** Linear blend of two packed colours at fraction (0 gives start, 1 gives end). */
    @JvmStatic
    fun lerpColor(start: Long, end: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(end.toULong()), fraction).value.toLong()

    /**
     * The platform's context strategy under the platform's name, and the strategies to choose from
     * (the stored one marked); a tap stores the choice (PlatformSessionViewModel.updateContextStrategy),
     * which the chat service's compaction reads on the next send (ProviderProfile.of).
     */
    @Composable
    @JvmStatic
    fun showSettingsRoute(modifier: Modifier?, viewModel: PlatformSessionViewModel, onBack: ClickHandler) {
        val platform by viewModel.platform.collectAsState()
        LaunchedEffect(viewModel) { viewModel.load() }
        AnimationHelpers.page(modifier, stringResource(R.string.context_strategy), onBack) {
            val config = platform
            if (config != null) {
                val current = ContextBudgetPlanner.parseMode(config.contextStrategy)
                AnimationHelpers.row(config.name, stringResource(R.string.strategy_line_006c, current.name), null)
                for (mode in CompactionMode.entries) {
                    Row(Modifier.fillMaxWidth().selectable(mode == current, onClick = { viewModel.updateContextStrategy(mode) }).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(mode == current, null)
                        Text(mode.name)
                    }
                }
            }
        }
    }
}
