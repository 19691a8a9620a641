package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/** The "skills" route screen: the installed skill packages of the app's SkillRegistry. */
object NavigationScreens {
    @Composable
    @JvmStatic
    fun provideScope(modifier: Modifier?, onBack: ClickHandler) {
        val context = LocalContext.current
        val registry = remember(context) {
            val graph = EntryPointAccess.fromApplication(context.applicationContext, AppComponents::class.java) as AppComponents
            graph.skillRegistryProvider.get() as SkillRegistry
        }
        val skills by registry.skillsState.collectAsState()
        AnimationHelpers.page(modifier, stringResource(R.string.settings_skills), onBack) {
            for (skill in skills) {
                AnimationHelpers.row(skill.name, skill.packageId, null)
            }
        }
    }
}
