package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Ours: the value-class (Dp, Color, StrokeJoin) forms of ui's vector and colour calls that DispatchLambda's add-icon row
 * makes and Java cannot name, handed to the served ImageVector.Builder and Color.
 */
object DispatchLambdaBridge {
    /** ImageVector.Builder of a default size in dp and a viewport, with the default tint and blend mode (not mirrored). */
    @JvmStatic
    fun vectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = false)

    /** ImageVector.Builder.addPath with a solid fill (ColorPainter), its alpha, stroke join (0 miter, 1 round, 2 bevel) and miter. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: ColorPainter, fillAlpha: Float, strokeLineJoin: Int,
                strokeLineMiter: Float): ImageVector.Builder =
        builder.addPath(
            nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(fill.value.toULong())),
            fillAlpha = fillAlpha,
            strokeLineJoin = when (strokeLineJoin) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel },
            strokeLineMiter = strokeLineMiter,
        )

    /** The packed value of a Color read from a composition local (LocalContentColor). */
    @JvmStatic
    fun colorValue(color: Any): Long = (color as Color).value.toLong()
}
