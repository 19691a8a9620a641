package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.currentComposer
import cn.bellaza.chatwithchat.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Route screens "license" ([show]) and "platform_settings/{platformUid}" ([showWithCallback]).
 */
object DialogHelpers {
    /** The open-source licenses, read from res/raw/aboutlibraries (libraries with their licence ids). */
    @Composable
    @JvmStatic
    fun show(onBack: ClickHandler) {
        val context = LocalContext.current
        val libraries = remember(context) {
            val text = context.resources.openRawResource(R.raw.aboutlibraries).bufferedReader().use { it.readText() }
            Json.parseToJsonElement(text).jsonObject["libraries"]?.jsonArray.orEmpty().map { element ->
                val library = element.jsonObject
                val licenses = library["licenses"]?.jsonArray.orEmpty().joinToString(", ") { it.jsonPrimitive.content }
                (library["name"]?.jsonPrimitive?.content ?: library["uniqueId"]?.jsonPrimitive?.content.orEmpty()) to
                    listOfNotNull(library["uniqueId"]?.jsonPrimitive?.content, licenses.ifEmpty { null }).joinToString(" · ")
            }
        }
        AnimationHelpers.page(null, stringResource(R.string.settings_licenses), onBack) {
            for ((name, detail) in libraries) {
                AnimationHelpers.row(name, detail, null)
            }
        }
    }

    /**
     * A platform's settings: its name, type, address, model and key state, and the row that opens
     * its context strategy (onStrategy gets the platform uid).
     */
    @Composable
    @JvmStatic
    fun showWithCallback(modifier: Modifier?, viewModel: PlatformSessionViewModel?, onBack: ClickHandler, onStrategy: Callback) {
        val model = viewModel ?: run {
            // Made by the app's view-model factory, scoped to this route's back stack entry (whose
            // saved state holds platformUid), as the other platform routes obtain theirs.
            val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            viewModel<PlatformSessionViewModel>(owner, factory = SharedUtils.createViewModelFactory(owner, currentComposer))
        }
        val platform by model.platform.collectAsState()
        val models by model.models.collectAsState()
        LaunchedEffect(model) { model.load() }
        AnimationHelpers.page(modifier, platform?.name ?: stringResource(R.string.settings_platform), onBack) {
            val config = platform
            if (config != null) {
                AnimationHelpers.row(stringResource(R.string.api_url), config.apiUrl, null)
                AnimationHelpers.row(stringResource(R.string.api_token), if (config.token.isNullOrEmpty()) stringResource(R.string.api_token_not_set) else stringResource(R.string.api_token_set, config.token.take(4)), null)
                AnimationHelpers.row(stringResource(R.string.settings_model), config.model ?: stringResource(R.string.model_select_none), null)
                AnimationHelpers.row(stringResource(R.string.settings_models_count), models.size.toString(), null)
                AnimationHelpers.row(stringResource(R.string.context_strategy), config.contextStrategy, { onStrategy.invoke(config.uid) })
            }
        }
    }
}
