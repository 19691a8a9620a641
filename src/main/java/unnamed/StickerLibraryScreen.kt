package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.currentComposer
import cn.bellaza.chatwithchat.R

/**
 * The "sticker_library" route screen (the route calls StickerLibraryScreen.run): the automatic sticker replies switch and
 * the stickers of the library with their emojis and keywords.
 */
object StickerLibraryScreen {
    @Composable
    @JvmStatic
    fun run(onBack: ClickHandler, viewModel: StickerViewModel?, modifier: Modifier?) {
        val model = viewModel ?: run {
            val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            viewModel<StickerViewModel>(owner, factory = SharedUtils.createViewModelFactory(owner, currentComposer))
        }
        val state by (model.uiStateFlow as FlowHolder<UiState>).collectAsState()
        AnimationHelpers.page(modifier, stringResource(R.string.settings_stickers), onBack) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(stringResource(R.string.settings_sticker_replies), Modifier.weight(1f))
                Switch(state.automaticStickerRepliesEnabled, model::updateAutomaticStickerRepliesEnabled)
            }
            for (sticker in state.stickers) {
                AnimationHelpers.row(sticker.title, (sticker.emojis + sticker.keywords).joinToString(" "), null)
            }
        }
    }
}
