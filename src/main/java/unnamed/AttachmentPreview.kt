package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The image thumbnail of an attachment tile (AttachmentUtils.AttachmentItemView imports this object
 * as ComposeHelpers): the image at a path, decoded off the main thread at about the tile's size and
 * cropped to fill it; [placeholder] shows while it loads or when the file cannot be decoded.
 */
object AttachmentPreview {
    @Composable
    fun mainPreview(path: String, size: Dp, contentDescription: String?, modifier: Modifier, placeholder: @Composable () -> Unit) {
        // Rounding to whole pixels means the decode restarts only when the pixel size really
        // changes.
        val sizePx = with(LocalDensity.current) { size.roundToPx() }
        // A change of path or pixel size restarts the decode. The previous bitmap stays shown
        // until the new one arrives.
        val bitmap by produceState<Bitmap?>(null, path, sizePx) {
            value = withContext(Dispatchers.IO) { decodeSampled(path, sizePx) }
        }
        val loaded = bitmap
        if (loaded != null) {
            Image(loaded.asImageBitmap(), contentDescription, modifier, contentScale = ContentScale.Crop)
        } else {
            placeholder()
        }
    }

    /** Decodes the image with the largest power-of-two sample size that keeps both sides >= [targetPx]. */
    @JvmStatic
    fun decodeSampled(path: String, targetPx: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // Zero or negative bounds mean the file is missing or not a decodable image. Null shows
        // the placeholder.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // For example, 4000x3000 with targetPx 500: sample 4 gives 1000x750, while 8 would give a
        // height of 375, below 500, so the sample stays 4.
        while (bounds.outWidth / (sample * 2) >= targetPx && bounds.outHeight / (sample * 2) >= targetPx) {
            sample *= 2
        }
        // The first decode read only the bounds; this one reads the pixels at the chosen sample.
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
