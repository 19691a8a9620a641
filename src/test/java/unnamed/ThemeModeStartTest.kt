/*
 * Checks that a theme mode written to the settings store before MainActivity starts decides the
 * colour of a stored chat's title in the drawer list. titleLuminance seeds a platform, a room with
 * one message and, when given, the theme_mode preference. It then starts the activity, waits for
 * the title, lays the window out by hand and reads the colour from the title's own text layout.
 * The two tests compare that colour's luminance with 0.5: above it for a stored DARK mode, below
 * it when nothing is stored.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.graphics.luminance
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.texts

/**
 * Theme: the theme mode stored in the settings (theme_mode, a ThemeMode ordinal, as ConfigStore.readThemeMode
 * reads it) themes MainActivity from the start (ScreenViewModel -> ViewModelUiHelper's locals -> MainActivityContent 2
 * -> EmphasisProvider): DARK draws the stored chat's title (in the drawer's room list) in a light colour, where the
 * system's light default draws it dark.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeModeStartTest {
    /**
     * Runs before each test, ahead of the activity the test starts.
     */
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    /**
     * Returns the luminance of the title's text colour, from 0 for black to 1 for white. A null
     * theme leaves theme_mode unwritten, so the default applies.
     */
    private fun titleLuminance(theme: ThemeMode?): Float {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        // All seeding is blocking, so the stores already hold the room and the mode when the
        // activity reads them at start.
        runBlocking {
            // The room only needs a platform it can name by uid, and this test never sends
            // anything to it.
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            // Seeded through saveSkill with the platform's model settings, so the room shows up in
            // the drawer list.
            val room = ChatRoomV2(0, 0, TITLE, listOf(platform.uid))
            val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT))
            (graph.provider71.get() as ChatAttachmentService).saveSkill(room, listOf(MessageV2(0, 0, "hi", emptyList<Any?>(), 0, null, 0L, 0x1401)), models)
            // The preference holds the enum's ordinal, so reordering ThemeMode's constants would
            // change what a stored value means.
            if (theme != null) (graph.settingsProvider.get() as ConfigStore).store.edit { it[intPreferencesKey("theme_mode")] = theme.ordinal }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The title appearing means the room list has loaded, and only then is there a node to
        // find.
        awaitUntil("the stored chat") { TITLE in texts() }
        val layouts = ArrayList<TextLayoutResult>()
        // Robolectric's paused looper runs no layout pass on its own: measure and lay the window out as a frame would.
        activity.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // The title's own text node (unmerged: the row merges its texts), whose layout holds the colour drawn.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        // Collects the unmerged semantics root of every Compose view under the decor view,
        // recursing through ViewGroups; any other view yields nothing.
        fun roots(view: View): List<SemanticsNode> = if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode)
            else if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList()
        // first throws if no node has a text equal to TITLE. The GetTextLayoutResult action
        // appends that node's current layout to layouts.
        roots(activity.window.decorView).flatMap(::walk).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == TITLE } }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // single fails unless exactly one layout was added. For example, white text gives 1.0 and
        // near-black text gives close to 0.
        return layouts.single().layoutInput.style.color.luminance()
    }

    @Test
    fun aStoredDarkThemeDrawsTheListLightOnDark() {
        // 0.5 is the threshold: light text on a dark background must lie above it.
        val dark = titleLuminance(ThemeMode.DARK)
        assertTrue("title luminance $dark", dark > 0.5f)
    }

    @Test
    fun nothingStoredFollowsTheLightSystem() {
        // With nothing stored the light system default applies, so the title must be dark.
        val light = titleLuminance(null)
        assertTrue("title luminance $light", light < 0.5f)
    }

    private companion object {
        /**
         * Used both for the seeded room and for the lookups, so matching can be exact.
         */
        const val TITLE = "Theme room"
    }
}
