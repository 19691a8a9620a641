package unnamed

import kotlin.Unit
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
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
            if (node.type == org.intellij.markdown.MarkdownElementTypes.LINK_DEFINITION) {
                val label = node.findChildOfType(org.intellij.markdown.MarkdownElementTypes.LINK_LABEL)?.getTextInNode(content)?.toString()
                if (label != null) store[label] = node.findChildOfType(org.intellij.markdown.MarkdownElementTypes.LINK_DESTINATION)?.getTextInNode(content)?.toString()
            }
            if (recursive) node.children.forEach { populateMap(store, it, content, true, defaults) }
        }

        /** True when the bundle holds key with a null value. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun isNullValue(key: String, bundle: Bundle): Boolean = bundle.containsKey(key) && bundle.get(key) == null

        @JvmStatic
        fun readInt(key: String, bundle: Bundle): Int = bundle.getInt(key)

        /** Each platform with the model it uses; a tap makes that platform's model the selected one. */
        @Composable
        @JvmStatic
        fun show(modifier: Modifier?, viewModel: ModelSettingsViewModel, onBack: ClickHandler) {
            val platforms by viewModel.providerList.collectAsState()
            LaunchedEffect(Unit) { viewModel.reloadPlatforms() }
            AnimationHelpers.page(modifier, stringResource(R.string.settings_models), onBack) {
                for (platform in platforms) {
                    AnimationHelpers.row(platform.name, platform.model.ifEmpty { null } ?: stringResource(R.string.model_select_none)) {
                        viewModel.selectModel(platform)
                    }
                }
            }
        }
    }
}
