package unnamed

import kotlin.Unit
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.currentComposer
import cn.bellaza.chatwithchat.R
import kotlinx.coroutines.launch

/**
 * The "sticker_library" route screen (the route calls StickerLibraryScreen.run): the automatic sticker replies switch,
 * "Add stickers" (picked images go to StickerViewModel.addStickers; the last import's added and refused counts show
 * below it), a search over the library
 * (StickerRepository.searchStickers; a blank query shows the whole library) and the stickers with their emojis and
 * keywords, each of the user's own with Remove (StickerRepository.removeSticker, then the list reloads through
 * InitialLoadAction).
 */
object StickerLibraryScreen {
    @Composable
    @JvmStatic
    fun run(onBack: ClickHandler, viewModel: StickerViewModel?, modifier: Modifier?) {
        // With no view model passed in, one is got from the current ViewModelStoreOwner; composing
        // without an owner throws.
        val model = viewModel ?: run {
            val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            viewModel<StickerViewModel>(owner, factory = SharedUtils.createViewModelFactory(owner, currentComposer))
        }
        val state by (model.uiStateFlow as FlowHolder<UiState>).collectAsState()
        val scope = rememberCoroutineScope()
        val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris -> model.addStickers(uris) }
        var query by remember { mutableStateOf("") }
        var found by remember { mutableStateOf<Set<String>?>(null) }
        // Reruns when the query or the sticker list changes, so the matches are fetched again
        // after a remove reloads the list.
        LaunchedEffect(query, state.stickers) {
            // A blank query gives null, meaning no filter; otherwise up to 50 matching ids are
            // asked for.
            found = if (query.isBlank()) null else model.repository.searchStickers(50, query).map { it.id }.toSet()
        }
        AnimationHelpers.page(modifier, stringResource(R.string.settings_stickers), onBack) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(stringResource(R.string.settings_sticker_replies), Modifier.weight(1f))
                Switch(state.automaticStickerRepliesEnabled, model::updateAutomaticStickerRepliesEnabled)
            }
            // Disabled while state.isImporting, so no second pick starts during an import.
            TextButton(onClick = { pick.launch("image/*") }, enabled = !state.isImporting, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.sticker_add))
            }
            if (state.showImportResult) Text(stringResource(R.string.sticker_import_result, state.importedCount, state.rejectedCount), Modifier.padding(horizontal = 16.dp))
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text(stringResource(R.string.search_hint)) }, singleLine = true)
            // Stickers keep the library's order, not the search ranking; an id the search returns
            // but the list lacks shows nothing.
            for (sticker in state.stickers.filter { found == null || it.id in found!! }) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        AnimationHelpers.row(sticker.title, (sticker.emojis + sticker.keywords).joinToString(" "), null)
                    }
                    // Read-only stickers get no Remove button.
                    if (!sticker.readOnly) {
                        TextButton(onClick = {
                            scope.launch {
                                model.repository.removeSticker(sticker.id)
                                // The reload refreshes state.stickers without the removed sticker,
                                // which also reruns the search effect above.
                                InitialLoadAction(model, null, 0).invoke(this)
                            }
                        }) { Text(stringResource(R.string.sticker_remove)) }
                    }
                }
            }
        }
    }
}
