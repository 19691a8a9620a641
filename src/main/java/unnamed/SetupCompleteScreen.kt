package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R

/**
 * The "setup_complete" route screen (the route calls SetupCompleteScreen.showRoute): the end of the first-run setup;
 * its button navigates to the chat list through onNavigate (a route string). setup_platform_list's Done opens it.
 */
object SetupCompleteScreen {
    @Composable
    @JvmStatic
    fun showRoute(modifier: Modifier?, onNavigate: Callback, onBack: ClickHandler) {
        AnimationHelpers.page(modifier, stringResource(R.string.settings_setup_complete), onBack) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The text says whether a platform is set up: one whose check succeeded (a failed check is stored as failed).
                val context = LocalContext.current
                // The value stays null until the platforms load, so neither text shows early,
                // while the Done button shows at once.
                val stored by produceState<Boolean?>(null) {
                    val graph = EntryPointAccess.fromApplication(context.applicationContext, AppComponents::class.java) as AppComponents
                    // No platforms, or none whose status is exactly "success", gives false, which
                    // shows the "none" text.
                    value = (graph.modelRepositoryProvider.get() as ModelRepository).modelStore.getPlatforms().any { it.modelRefreshStatus == "success" }
                }
                stored?.let { Text(stringResource(if (it) R.string.settings_setup_complete_text else R.string.settings_setup_none_text)) }
                // The route string "chat_list" is passed as it is.
                Button(onClick = { onNavigate.invoke("chat_list") }) { Text(stringResource(R.string.settings_done)) }
            }
        }
    }
}
