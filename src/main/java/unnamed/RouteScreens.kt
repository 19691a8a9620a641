package unnamed

import kotlin.Unit
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.roundToInt
import cn.bellaza.chatwithchat.R

/**
 * The "attachment_preview?path={path}" route screen: the attached file at path, shown as an image
 * when it decodes as one, else as its text; a PDF (by its mime type, as the first commit's preview
 * ComposeLambda5 kind 0 chooses) shows its pages one under another, the screen's width wide.
 */
object RouteScreens {
    /**
     * The "setup_platform_list" route screen, where the first-run setup starts: Add platform opens the type list
     * (SetupStepAction 3), whose preset opens the wizard; Done and back end the setup at setup_complete (SetupStepAction 4).
     */
    @Composable
    @JvmStatic
    fun showScreen(modifier: Modifier?, viewModel: ModelPickerViewModel, onAdd: ClickHandler, onDone: ClickHandler) {
        // onDone is also the page's back action, so back ends the setup just as Done does.
        AnimationHelpers.page(modifier, stringResource(R.string.setup_step_platform), onDone) {
            AnimationHelpers.row(stringResource(R.string.settings_add_platform), null) { onAdd.invoke() }
            Button(onClick = { onDone.invoke() }, Modifier.padding(16.dp)) { Text(stringResource(R.string.settings_done)) }
        }
    }

    @Composable
    @JvmStatic
    fun navigateTo(path: String, onBack: ClickHandler) {
        val file = File(path)
        // Only the mime type decides PDF; any other file tries an image decode, then falls back to
        // text.
        val pdf = MessageUtils.PDF.equals(FileUtils2.getMimeTypeFromPath(path), ignoreCase = true)
        // Screen width in pixels, so PDF pages render at display width; e.g. 360 dp at density 3
        // gives 1080 px.
        val width = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
        // Keyed on path and width, so a new path or a rotation loads again; the value stays null
        // until then.
        val content by produceState<Any?>(null, path, width) {
            // Reading and decoding run on the IO dispatcher, off the main thread.
            value = withContext(Dispatchers.IO) {
                // A missing path or a directory yields null, which draws nothing.
                if (!file.isFile) null
                else if (pdf) pdfPages(file, width)
                else BitmapFactory.decodeFile(path) ?: file.readText()
            }
        }
        AnimationHelpers.page(null, file.name, onBack) {
            // Shows a Bitmap, a String or a list of pages; null, whether still loading or no file,
            // draws nothing.
            when (val shown = content) {
                is android.graphics.Bitmap -> Image(shown.asImageBitmap(), file.name, Modifier.fillMaxWidth())
                is String -> Text(shown, Modifier.padding(16.dp))
                is List<*> -> shown.forEachIndexed { i, page -> Image((page as Bitmap).asImageBitmap(), "${file.name} ${i + 1}", Modifier.fillMaxWidth()) }
                else -> {}
            }
        }
    }

    /**
     * A PDF's pages as bitmaps [width] wide, the way the first commit's pieces that stay out do it (README):
     * the file opens read-only into a PdfRenderer (SuspendTaskContinuation 0; when it cannot, there are no
     * pages), each page renders over white keeping its aspect ratio (PageRenderLambda 1); a page that fails
     * to render is left out.
     */
    private fun pdfPages(file: File, width: Int): List<Bitmap> = runCatching {
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // When PdfRenderer rejects the file, the descriptor is closed here because use never owns
        // it; the error then reaches the outer runCatching, which gives no pages.
        val renderer = try { PdfRenderer(fd) } catch (e: Throwable) { runCatching { fd.close() }; throw e }
        renderer.use { pdf ->
            (0 until pdf.pageCount).mapNotNull { index ->
                runCatching {
                    // use closes each page before the next one opens; PdfRenderer allows only one
                    // open page at a time.
                    pdf.openPage(index).use { page ->
                        val w = width.coerceAtLeast(1)
                        // Height keeps the page's ratio: a 612 × 792 page at width 1080 gives 1080
                        // × 792 / 612 ≈ 1397.6, rounded to 1398. Both sides are held at 1 or more.
                        val image = Bitmap.createBitmap(w, (w.toFloat() * page.height / page.width).roundToInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                        // -1 is opaque white (0xFFFFFFFF), so areas of the page left undrawn show
                        // white.
                        image.eraseColor(-1)
                        page.render(image, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        image
                    }
                }.getOrNull()
            }
        }
    }.getOrDefault(emptyList())
}
