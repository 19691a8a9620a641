package unnamed

import kotlin.Unit
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode

/**
 * The "model_management" route screen, and the saved-state bundle readers of the navigation
 * argument types (static members); open, since Empty is a Kind.
 */
open class Kind {
    companion object {
        /**
         * The markdown state's link lookup (RemoteConfigLoader.fetchConfig): puts the label and destination of
         * each reference definition ("[label]: destination") in node's tree into store, in document order;
         * recursive walks the children. The last argument is the caller's default-argument mask.
         */
        @JvmStatic
        fun populateMap(store: MutableMap<String, String?>, node: org.intellij.markdown.ast.ASTNode, content: String, recursive: Boolean, defaults: Int) {
            // Only link definitions are stored. Other nodes add nothing themselves, but their
            // children may still hold definitions.
            if (node.type == org.intellij.markdown.MarkdownElementTypes.LINK_DEFINITION) {
                // The label text is taken as it stands in content. A definition without a label
                // node is skipped.
                val label = node.findChildOfType(org.intellij.markdown.MarkdownElementTypes.LINK_LABEL)?.getTextInNode(content)?.toString()
                // A later definition with the same label overwrites an earlier one. A missing
                // destination is stored as null.
                if (label != null) store[label] = node.findChildOfType(org.intellij.markdown.MarkdownElementTypes.LINK_DESTINATION)?.getTextInNode(content)?.toString()
            }
            // Without recursive, only node itself is looked at. defaults is passed down unchanged.
            if (recursive) node.children.forEach { populateMap(store, it, content, true, defaults) }
        }

        /** True when the bundle holds key with a null value. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun isNullValue(key: String, bundle: Bundle): Boolean = bundle.containsKey(key) && bundle.get(key) == null

        /**
         * Bundle.getInt gives 0 when the key is absent or holds another type, so a missing
         * argument reads as 0.
         */
        @JvmStatic
        fun readInt(key: String, bundle: Bundle): Int = bundle.getInt(key)

        /**
         * Each platform's status block (the first commit's StatusListContent: refresh status, the Refresh button that
         * verifies its models against the provider, one row per model with its on/off switch; a tap on a row makes
         * that model the selected one), then a field that adds a model by its path "platform/model".
         */
        @Composable
        @JvmStatic
        fun show(modifier: Modifier?, viewModel: ModelSettingsViewModel, onBack: ClickHandler) {
            val platforms by viewModel.providerList.collectAsState()
            // Keyed on Unit, so this runs once each time the screen enters composition and reloads
            // the platform list then.
            LaunchedEffect(Unit) { viewModel.reloadPlatforms() }
            val chat by viewModel.chat.collectAsState()
            val state by viewModel.uiState.collectAsState()
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            // The uid of the platform whose refresh is running, or null when none is.
            var refreshing by remember { mutableStateOf<String?>(null) }
            var path by remember { mutableStateOf("") }
            // Remembered per view model, so the switch callback stays the same object across
            // recompositions.
            val onToggle = remember(viewModel) {
                object : BinaryOperation {
                    override fun invoke(obj: Any?, obj2: Any?): Any? = viewModel.setPlatformModelEnabled(obj as PlatformModel, obj2 as Boolean)
                }
            }
            AnimationHelpers.page(modifier, stringResource(R.string.settings_models), onBack) {
                for (platform in platforms) {
                    @Suppress("UNCHECKED_CAST")
                    val models = chat.pendingContextMessages[platform.id] as List<PlatformModel>? ?: emptyList()
                    val onRefresh = object : ClickHandler {
                        override fun invoke(): Any? = scope.launch {
                            refreshing = platform.uid
                            // finally clears the flag even when the fetch throws or the coroutine
                            // is cancelled. It clears it whichever platform set it last.
                            try { viewModel.fetchPathModels(platform.uid) } finally { refreshing = null }
                        }
                    }
                    val onSelect = object : ValueTransform {
                        // The selection is this platform with its model id replaced. The final
                        // number is copy's default mask and is passed as it stands.
                        override fun invoke(value: Any?): Any? = viewModel.selectModel(
                            PlatformConfig.copy(platform, null, false, null, null, (value as PlatformModel).modelId, null, null, null, 0, null, null, null, null, 255860))
                    }
                    Box(Modifier.fillMaxWidth()) {
                        // The refreshing flag is true only for the row whose uid matches the
                        // running refresh.
                        Column { StatusListContent(models, platform, refreshing == platform.uid, onRefresh, onToggle, onSelect).apply(this@Box, currentComposer, 0) }
                    }
                }
                OutlinedTextField(path, { path = it }, Modifier.fillMaxWidth().padding(horizontal = 24.dp), label = { Text(stringResource(R.string.model_add_path)) }, singleLine = true)
                // Paths still being added show as rows until they succeed or are removed on
                // failure.
                for (pending in state.pendingPaths) AnimationHelpers.row(pending, stringResource(R.string.status_list_label_020d), null)
                // Disabled while the field is blank, so a path that is empty after trimming is
                // never sent.
                TextButton({
                    // Trimmed before sending, so " p/m " is added as "p/m".
                    val added = path.trim()
                    // The field clears at once, before the fetch finishes, so another path can be
                    // typed meanwhile.
                    path = ""
                    // A path that cannot be added (model_path_invalid: no platform of that name) is reported and leaves the list.
                    scope.launch { runCatching { viewModel.fetchAndAddPath(added) }.onFailure { e ->
                        viewModel._uiState.update { it.copy(pendingPaths = it.pendingPaths - added) }
                        Toast.makeText(context, context.getString(R.string.status_failed, e.message), Toast.LENGTH_SHORT).show()
                    } }
                }, Modifier.padding(horizontal = 16.dp), enabled = path.isNotBlank()) { Text(stringResource(R.string.model_add)) }
            }
        }
    }
}
