package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rectangle shape and rounded-corner shapes with a corner radius in dp (float). */
object Shapes {
    @JvmField
    val RECTANGLE: Shape = RectangleShape

    /**
     * The radius applies to all four corners; for example, rounded(16f) gives 16dp corners.
     */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
