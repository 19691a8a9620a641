/*
 * Drives MainActivity's settings screens under Robolectric the way a user would, using
 * ScreenNodes' click, type, texts and awaitUntil. Each test calls start() to store a platform
 * first, so the launch lands on the chat list, and then opens the drawer's Settings. From there it
 * follows one row. Stickers: picked images are added, searched and removed. Skills: ZIP packages
 * are previewed, installed, inspected, deleted and refused. A file picker is answered by taking
 * the activity's next started-for-result intent and sending back a result intent that carries file
 * URIs.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.texts

/**
 * As screens: MainActivity's drawer Settings -> the hub's Stickers row opens the sticker_library route
 * (SettingsNavigationAction 9), where two picked images are added (StickerViewModel.addStickers), a search keeps the
 * match only (StickerRepository.searchStickers) and Remove drops one (StickerRepository.removeSticker); the Skills row opens
 * the skills route (SettingsNavigationAction 10), where a picked ZIP is previewed and installed through ImportScreenState
 * and a ZIP without SKILL.md is refused.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    /**
     * Runs before every test, ahead of any activity this class builds, so each test's screen work
     * starts from a newly armed UI dispatcher.
     */
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    private val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
    /**
     * The casts throw ClassCastException if the application's component or graph is not of these
     * types, so a wrong test application fails here rather than later.
     */
    private val graph = (app.component() as AppComponent).graph as AppComponents

    /** A stored platform, so that the start shows the chat list (not the setup wizard). */
    private fun start(): Activity {
        // The platform row must be stored before the activity is built, because the start chooses
        // its first screen while the activity is created.
        val platform = PlatformConfig("Library stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking { (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform) }
        // setup() runs create, start and resume, so the composed content exists before
        // click("Settings") looks for it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        click("Settings")
        return activity
    }

    @Test
    fun theStickerLibraryAddsSearchesAndRemovesStickers() {
        // Each file name without its extension is the sticker name the test waits for later
        // ("grumpy owl"), so renaming a file changes the expected texts.
        val png = File(app.cacheDir, "grumpy owl.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val png2 = File(app.cacheDir, "sleepy cat.png").also { ImageIO.write(BufferedImage(9, 9, BufferedImage.TYPE_INT_RGB), "png", it) }
        val activity = start()
        click("Stickers")
        click("Add stickers")
        // Takes the picker intent that "Add stickers" launched. If no picker was started this is
        // null, and the next call fails.
        val pick = shadowOf(activity).nextStartedActivityForResult
        // ClipData holding two items stands for a multi-select result: the first URI starts the
        // clip and addItem appends the second.
        val picked = Intent().apply { clipData = ClipData.newRawUri(null, Uri.fromFile(png)).apply { addItem(ClipData.Item(Uri.fromFile(png2))) } }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        awaitUntil("both stickers") { texts().containsAll(listOf("Automatic sticker replies", "grumpy owl", "sleepy cat")) }
        // With the query "owl", only "grumpy owl" should stay. "sleepy cat" must disappear, which
        // shows the list is filtered rather than merely ranked.
        ScreenNodes.type("owl")
        awaitUntil("the search's match only") { "grumpy owl" in texts() && "sleepy cat" !in texts() }
        // While the filter is on, the only Remove shown belongs to the owl's row, so this click
        // removes the owl and not the cat.
        click("Remove")
        // Clearing the query brings back the full list. The owl's absence then proves it was
        // removed, not just filtered out.
        ScreenNodes.type("")
        awaitUntil("the owl removed") { "sleepy cat" in texts() && "grumpy owl" !in texts() }
    }

    @Test
    fun theSkillsRouteInstallsAZipThroughItsPreviewAndRefusesOneWithoutSkillMd() {
        // Every ZIP gets one entry with the same front matter. Only the entry path differs, so the
        // refusal at the end depends on the missing SKILL.md path alone.
        fun zip(name: String, entry: String) = File(app.cacheDir, name).also { f ->
            ZipOutputStream(f.outputStream()).use { it.putNextEntry(ZipEntry(entry)); it.write("---\nname: limerick\ndescription: Writes a limerick.\n---\nFive lines, AABBA.\n".toByteArray()) }
        }
        val activity = start()
        click("Skills")
        // Unlike the sticker picker, this answer carries a single URI in the intent's data, not in
        // ClipData.
        fun pickZip(file: File) {
            click("Import skill ZIP")
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        pickZip(zip("limerick.zip", "limerick/SKILL.md"))
        awaitUntil("the preview") { texts().containsAll(listOf("Import this skill package?", "limerick.zip")) }
        click("Import")
        // Waits for both the import message and the preview's disappearance, so the next steps act
        // on the installed list and not on the dialog.
        awaitUntil("the installed package") { texts().contains("Imported limerick.zip") && "Import this skill package?" !in texts() }
        // The first commit's variant row (ResultContract.variantRow) shows the variant; a tap shows its SKILL.md.
        awaitUntil("the variant row") { texts().containsAll(listOf("limerick", "Writes a limerick.")) }
        click("limerick")
        awaitUntil("the variant's SKILL.md") { texts().any { it.contains("Five lines, AABBA.") } }
        click("Close")
        // Tapping the package name asks for confirmation. Cancel must leave the package and its
        // "limerick" row in place before the real delete is tried.
        click("limerick.zip")
        awaitUntil("the delete confirmation") { texts().containsAll(listOf("Delete?", "1 items will be deleted")) }
        click("Cancel")
        awaitUntil("the kept package") { "Delete?" !in texts() && "limerick" in texts() }
        click("limerick.zip")
        click("Delete")
        awaitUntil("the deleted package") { "limerick" !in texts() && "Delete?" !in texts() }
        // Sent after the delete, so the refusal cannot come from a package that is already
        // installed.
        pickZip(zip("notes.zip", "notes/README.md"))
        awaitUntil("the refusal") { texts().contains("The ZIP does not contain a directory with SKILL.md.") }
    }
}
