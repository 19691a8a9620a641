/*
 * Launches MainActivity fully with ACTION_MAIN and drives the settings screens through
 * ScreenNodes' click, texts and awaitUntil helpers. The first test stores one platform, walks from
 * the hub into that platform's page and its context strategy list, and checks the choice reaches
 * the stored platform. The second stores two platforms and uses system back between model
 * management, the hub and each platform's page. It renames one platform, deletes the other, and
 * checks both the hub and model management.
 */
package unnamed

import android.content.Intent
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlin.Unit
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.texts

/**
 * MainActivity launched as the start program launches it; the drawer's Settings entry opens the settings
 * route (SettingsScreens.scaffold on the graph's ModelSettingsViewModel), which lists the stored platforms, and a tap
 * on one opens its platform_settings route (DialogHelpers.showWithCallback) through the app's nav graph, whose
 * context strategy row opens context_strategy_settings on the same view model.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun theSettingsRouteListsThePlatformsAndOpensOne() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val platform = PlatformConfig("Hub stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
        val repository = graph.modelRepositoryProvider.get() as ModelRepository
        // The platform is stored before the activity starts, so the hub lists it on first load.
        runBlocking { repository.insertPlatform(platform) }
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        click("Settings")
        // All three texts must be present at once: the platform row and two fixed hub entries.
        awaitUntil("the settings hub") { texts().containsAll(listOf("Hub stub", "Add platform", "Model management")) }
        click("Hub stub")
        // "Add platform" being gone shows the platform page replaced the hub rather than stacking
        // text onto it.
        awaitUntil("the platform's settings in place of the hub") { texts().containsAll(listOf("Hub stub", "Context strategy", "Auto compact")) && "Add platform" !in texts() }
        // Through the same nav graph: its route shares the platform_settings entry's view model.
        click("Context strategy")
        click("DEFAULT")
        // The choice is read back from the stored platform, not from the screen.
        awaitUntil("the strategy stored") { runBlocking { repository.modelStore.getPlatform(platform.uid) }?.contextStrategy == "DEFAULT" }
    }

    /** A platform renamed on its screen shows under its new name back on the hub, and one deleted leaves the hub and model management. */
    @Test
    fun theHubShowsARenameAndDropsADeletedPlatform() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val repository = graph.modelRepositoryProvider.get() as ModelRepository
        // Each platform is inserted in its own runBlocking, one after the other.
        for (name in listOf("Alpha", "Beta")) runBlocking { repository.insertPlatform(PlatformConfig(name, ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        click("Settings")
        click("Model management")
        awaitUntil("both platforms listed") { texts().containsAll(listOf("Alpha", "Beta")) }
        // System back from model management returns to the hub.
        activity.onBackPressedDispatcher.onBackPressed()
        // "stub-echo", a text model management lists, being absent confirms the hub replaced it.
        awaitUntil("the hub") { "Add platform" in texts() && "stub-echo" !in texts() }
        click("Alpha")
        click("Name")
        // The new name is typed into the field opened by the Name row, then confirmed.
        ScreenNodes.type("Alpha renamed")
        click("Confirm")
        awaitUntil("the rename shown") { "Alpha renamed" in texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        // texts() is a list of whole strings, so "Alpha" !in texts() is not satisfied by "Alpha
        // renamed"; the old name must be gone entirely.
        awaitUntil("the hub with the new name") { texts().containsAll(listOf("Alpha renamed", "Add platform")) && "Alpha" !in texts() }
        click("Beta")
        click("Delete")
        click("Delete")
        // The hub must come back without "Beta" after the delete.
        awaitUntil("the hub without the deleted platform") { "Add platform" in texts() && "Beta" !in texts() }
        click("Model management")
        // Model management must show the rename and no longer list the deleted platform or the old
        // name.
        awaitUntil("model management as stored") { "Alpha renamed" in texts() && "Beta" !in texts() && "Alpha" !in texts() }
    }
}
