/*
 * Builds a ChatDatabaseV2 and a StickerRepository directly on a plain Application context, then
 * imports picked files and checks both the imported items and the rejection reasons.
 */
package unnamed

import android.net.Uri
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Stickers imported into the library from picked files, with the rejections reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StickerRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database is closed after each test, so each test's repository works on its own open
     * instance.
     */
    private val db = DatabaseBuilderHelper.databaseBuilder(context, ChatDatabaseV2::class.java, "chat_v2").build() as ChatDatabaseV2
    private val repository = StickerRepository(db, db.providerDao, LocalFileStore(context), IdSource(), StickerRemoteSource(context), LocalFileStore(context))

    @After
    fun close() = db.close()

    @Test
    fun aPictureIsImportedOnceAndAnimatedMediaIsRejected() = runBlocking {
        val png = File(context.cacheDir, "happy cat.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val gif = File(context.cacheDir, "anim.gif").also { it.writeText("GIF89a and frames") }
        val result = repository.importStickers(listOf(Uri.fromFile(png), Uri.fromFile(png), Uri.fromFile(gif)))
        // The repeated PNG yields one sticker, and the GIF-headed file is the only rejection; the
        // duplicate is neither imported again nor reported.
        assertEquals(listOf("happy cat"), result.imported.map { (it as StickerItem).title })
        assertEquals(listOf(ImageStatus.ANIMATED_MEDIA), result.rejected.map { (it as StickerImportRejection).reason })
        // removeSticker returns true for the sticker it removed.
        assertTrue(repository.removeSticker((result.imported[0] as StickerItem).id))
    }
}
