package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.caverock.androidsvg.SVG
import kotlin.math.roundToInt

/**
 * CachedFetcher's drawing step (the first commit's suspend lambda kind 7 over ImageSize and MathRenderRequest): the
 * SVG MathJax gave is drawn at the request's density with a 2-CSS-pixel padding, at most 8192 pixels a side; any
 * failure, or a size that had to be clamped, gives null.
 */
fun ImageSize.toBitmapResult(request: MathRenderRequest): BitmapResult? = runCatching {
    // A density below 1 is drawn as 1, so the bitmap is never smaller than the SVG's own size.
    val scale = request.density.coerceAtLeast(1f)
    // Two CSS pixels at scale, at least one pixel. Density 2.625 gives round(5.25) = 5.
    val padding = (2f * scale).roundToInt().coerceAtLeast(1)
    val scaledWidth = (width * scale).roundToInt().coerceAtLeast(1)
    val scaledHeight = (height * scale).roundToInt().coerceAtLeast(1)
    // For example, width 100 at density 3 gives 300 + 2 * 6 = 312 pixels.
    val wantedWidth = scaledWidth + padding * 2
    val wantedHeight = scaledHeight + padding * 2
    if (wantedWidth > 8192 || wantedHeight > 8192) return@runCatching null
    val bitmap = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.translate(padding.toFloat(), padding.toFloat())
    // the served androidsvg (the renderer the first commit bundled) draws it; the page set its color and opacity
    SVG.getFromString(source).renderToCanvas(canvas, RectF(0f, 0f, scaledWidth.toFloat(), scaledHeight.toFloat()))
    // The last two sizes are unscaled: the SVG size plus 2 per side, so 100 becomes 104.
    BitmapResult(bitmap, wantedWidth, wantedHeight, width + 4, height + 4)
}.getOrNull()
