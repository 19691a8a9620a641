package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Xml
import androidx.core.graphics.PathParser
import java.io.StringReader
import kotlin.math.roundToInt
import org.xmlpull.v1.XmlPullParser

/**
 * CachedFetcher's drawing step (the first commit's suspend lambda kind 7 over ImageSize and MathRenderRequest): the
 * SVG MathJax gave is drawn at the request's density with a 2-CSS-pixel padding, at most 8192 pixels a side; any
 * failure, or a size that had to be clamped, gives null.
 */
fun ImageSize.toBitmapResult(request: MathRenderRequest): BitmapResult? = runCatching {
    val scale = request.density.coerceAtLeast(1f)
    val padding = (2f * scale).roundToInt().coerceAtLeast(1)
    val scaledWidth = (width * scale).roundToInt().coerceAtLeast(1)
    val scaledHeight = (height * scale).roundToInt().coerceAtLeast(1)
    val wantedWidth = scaledWidth + padding * 2
    val wantedHeight = scaledHeight + padding * 2
    if (wantedWidth > 8192 || wantedHeight > 8192) return@runCatching null
    val bitmap = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.translate(padding.toFloat(), padding.toFloat())
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.parseColor(request.textColorCss)
        alpha = (request.textAlpha * 255).roundToInt().coerceIn(0, 255)
    }
    drawSvg(canvas, source, scaledWidth.toFloat(), scaledHeight.toFloat(), paint)
    BitmapResult(bitmap, wantedWidth, wantedHeight, width + 4, height + 4)
}.getOrNull()

/** MathJax's SVG without a font cache: nested groups with translate/scale/matrix transforms over filled paths and rects. */
private fun drawSvg(canvas: Canvas, svg: String, width: Float, height: Float, paint: Paint) {
    val parser = Xml.newPullParser().apply { setInput(StringReader(svg)) }
    val saved = ArrayDeque<Matrix>()
    var matrix = Matrix()
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType == XmlPullParser.END_TAG) matrix = saved.removeLast()
        if (parser.eventType != XmlPullParser.START_TAG) continue
        saved.addLast(Matrix(matrix))
        fun number(name: String) = parser.getAttributeValue(null, name)?.toFloatOrNull() ?: 0f
        val viewBox = parser.getAttributeValue(null, "viewBox")?.trim()?.split(Regex("[\\s,]+"))?.map { it.toFloat() }
        if (parser.name == "svg" && viewBox != null && viewBox.size == 4) {
            matrix.setRectToRect(RectF(viewBox[0], viewBox[1], viewBox[0] + viewBox[2], viewBox[1] + viewBox[3]), RectF(0f, 0f, width, height), Matrix.ScaleToFit.FILL)
        }
        parser.getAttributeValue(null, "transform")?.let { matrix.preConcat(transform(it)) }
        val path = when (parser.name) {
            "path" -> parser.getAttributeValue(null, "d")?.let { PathParser.createPathFromPathData(it) }
            "rect" -> Path().apply { addRect(number("x"), number("y"), number("x") + number("width"), number("y") + number("height"), Path.Direction.CW) }
            else -> null
        }
        if (path != null) canvas.drawPath(path.apply { transform(matrix) }, paint)
    }
}

private fun transform(text: String): Matrix = Matrix().apply {
    for (step in Regex("(\\w+)\\(([^)]*)\\)").findAll(text)) {
        val v = step.groupValues[2].trim().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }.map { it.toFloat() }
        when (step.groupValues[1]) {
            "translate" -> preTranslate(v[0], v.getOrElse(1) { 0f })
            "scale" -> preScale(v[0], v.getOrElse(1) { v[0] })
            "matrix" -> preConcat(Matrix().apply { setValues(floatArrayOf(v[0], v[2], v[4], v[1], v[3], v[5], 0f, 0f, 1f)) })
        }
    }
}
