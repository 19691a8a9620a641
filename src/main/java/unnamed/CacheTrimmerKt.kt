package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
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

    /** The platform's context strategy as stored with it, under the platform's name. */
    @Composable
    @JvmStatic
    fun showSettingsRoute(modifier: Modifier?, viewModel: PlatformSessionViewModel, onBack: ClickHandler) {
        val platform by viewModel.platform.collectAsState()
        LaunchedEffect(viewModel) { viewModel.load() }
        AnimationHelpers.page(modifier, stringResource(R.string.context_strategy), onBack) {
            val config = platform
            if (config != null) {
                AnimationHelpers.row(config.name, stringResource(R.string.strategy_line_006c, config.contextStrategy.orEmpty()), null)
            }
        }
    }
}
