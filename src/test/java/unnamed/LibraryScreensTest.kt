package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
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
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.texts

/**
 * Jobs 46 and 47 as screens: MainActivity's drawer Settings -> the hub's Stickers row opens the sticker_library route
 * (SettingsNavigationAction 9), which lists a sticker imported into the graph's StickerRepository; the Skills row opens
 * the skills route (SettingsNavigationAction 10), which lists a package installed through the graph's ImportScreenState.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    private val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
    private val graph = (app.component() as AppComponent).graph as AppComponents

    /** A stored platform, so that the start shows the chat list (not the setup wizard). */
    private fun start() {
        val platform = PlatformConfig("Library stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking { (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform) }
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        click("Settings")
    }

    @Test
    fun job46_theStickerLibraryRouteShowsAnImportedSticker() {
        val png = File(app.cacheDir, "grumpy owl.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        runBlocking { (graph.toolCodecProvider.get() as StickerRepository).importStickers(listOf(Uri.fromFile(png))) }
        start()
        click("Stickers")
        awaitUntil("the sticker library with the sticker") { texts().containsAll(listOf("Automatic sticker replies", "grumpy owl")) }
    }

    @Test
    fun job47_theSkillsRouteShowsAnInstalledPackage() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18))
        val vm = ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)[ImportScreenState::class.java]
        val zip = File(app.cacheDir, "limerick.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("limerick/SKILL.md"))
            it.write("---\nname: limerick\ndescription: Writes a limerick.\n---\nFive lines, AABBA.\n".toByteArray())
        }
        vm.importFrom(Uri.fromFile(zip), "limerick.zip")
        awaitUntil("the preview") { vm.importPreview.value != null }
        vm.confirmImport()
        awaitUntil("the install") { vm.packages.value.size == 1 && !vm.loading.value }
        start()
        click("Skills")
        awaitUntil("the skills route with the package") { texts().containsAll(listOf("Skills", "limerick.zip", vm.packages.value[0].packageId)) }
    }
}
