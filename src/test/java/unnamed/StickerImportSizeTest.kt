/*
 * Writes PNG files of exact sizes and passes them through the graph's StickerRemoteSource.import,
 * checking only the result type and the reason.
 */
package unnamed

import android.net.Uri
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The graph's sticker import copies a picked file through the first commit's ImageFileUtils.copyUriToFile,
 * whose cap is 10 MiB: a 9 MiB picture is taken, one over 10 MiB is refused as too large.
 */
@RunWith(RobolectricTestRunner::class)
class StickerImportSizeTest {
    @Test
    fun aPictureUpToTenMegabytesIsTakenAndALargerOneRefused() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val source = ((app.component() as AppComponent).graph as AppComponents).chunkSourceProvider.get() as StickerRemoteSource
        // Writes a real 8x8 PNG and then appends zero bytes until the file is exactly `bytes`
        // long, so the image header stays valid while the size is set precisely.
        fun picture(name: String, bytes: Long) = File(app.cacheDir, name).also {
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it)
            it.appendBytes(ByteArray((bytes - it.length()).toInt()))
        }
        // 9 MiB is 9,437,184 bytes, below the 10,485,760 bytes of 10 MiB, so this picture is
        // accepted as Ready.
        assertTrue(source.import(Uri.fromFile(picture("nine.png", 9L * 1024 * 1024))) is Ready)
        // 11 MiB is 11,534,336 bytes, above the cap.
        val refused = source.import(Uri.fromFile(picture("eleven.png", 11L * 1024 * 1024)))
        assertEquals(ImageStatus.INPUT_TOO_LARGE, (refused as Rejected).reason)
    }
}
