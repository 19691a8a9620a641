/*
 * Gets StickerViewModel from the app graph's factory, hands it two copies of one PNG and a
 * GIF-headed file, and polls its UiState until the import result shows. The state's list and
 * counts are checked, then the same view model is used as a SearchSource to look up the stored
 * file by id.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sticker library screen's view model (the graph's ViewModelFactory) imports picked files: its state
 * ends the import with the list reloaded and the counts shown, and the chat's sticker lookup (its search) finds the
 * imported sticker's stored image by id.
 */
@RunWith(RobolectricTestRunner::class)
class StickerLibraryViewModelTest {
    @Test
    fun pickedFilesAreImportedIntoTheShownLibraryAndFoundById() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18))
        val vm = ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)[StickerViewModel::class.java]
        val png = File(app.cacheDir, "happy cat.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The text starts with the GIF89a signature, so the import treats it as animated media and
        // rejects it.
        val gif = File(app.cacheDir, "anim.gif").also { it.writeText("GIF89a and frames") }

        // The PNG is passed twice: the counts below show one import and one rejection, so the
        // duplicate is counted in neither.
        vm.addStickers(listOf(Uri.fromFile(png), Uri.fromFile(png), Uri.fromFile(gif)))
        val deadline = System.currentTimeMillis() + 20_000
        // Waits until the result is shown and importing has ended, advancing the main looper 100
        // ms per pass for up to 20 seconds.
        while (!(vm.uiState.value as UiState).let { it.showImportResult && !it.isImporting }) {
            check(System.currentTimeMillis() < deadline) { "the import never finished" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val state = vm.uiState.value as UiState
        // The title is the file name without its extension, and the space is kept.
        assertEquals(listOf("happy cat"), state.stickers.map { it.title })
        assertEquals(1 to 1, state.importedCount to state.rejectedCount)
        // The view model is used through its SearchSource interface, as the chat's sticker lookup
        // uses it.
        val lookup: SearchSource = vm
        runBlocking {
            val fileId = state.stickers[0].fileInfo.id
            assertEquals(fileId, lookup.search(fileId)?.id)
            assertNull(lookup.search("0".repeat(64)))
        }
    }
}
