package unnamed

import kotlin.Unit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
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
     * The platform's context strategy under the platform's name: the route's scaffold around the first commit's
     * content (ComposeLambda5 kind 8: the strategy and the strategies to choose from; a tap stores the choice
     * through EditorActionHandler 18), which the chat service's compaction reads on the next send (ProviderProfile.of).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun showSettingsRoute(modifier: Modifier?, viewModel: PlatformSessionViewModel, onBack: ClickHandler) {
        // collectAsState recomposes the title and content whenever the platform flow emits; the
        // value is null until the platform is known.
        val platform = viewModel.platform.collectAsState()
        // Keyed on the view model, so load runs once per view model and not on each recomposition.
        LaunchedEffect(viewModel) { viewModel.load() }
        val scroll = rememberScrollState()
        // Remembered per view model so the content lambda is not rebuilt on each recomposition; it
        // reads the platform state and scroll itself.
        val content = remember(viewModel) { ComposeLambda5(platform, scroll, viewModel, 8) }
        // A null modifier falls back to the plain Modifier. Until the platform is loaded, the
        // title shows the context_strategy string instead of a name.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(platform.value?.name ?: stringResource(R.string.context_strategy)) },
                    navigationIcon = {
                        IconButton(onClick = { onBack.invoke() }) {
                            // The packed-colour helpers above round-trip through toULong and
                            // toLong, which keep all 64 bits, so Java callers can pass Color
                            // values as plain longs.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back))
                        }
                    },
                )
            },
        ) { padding -> content.apply(padding, currentComposer, 0) }
    }
}
