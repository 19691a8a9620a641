package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded-corner shapes with a corner radius in dp (float), as the Java files build them. */
object ShapeFactory {
    /**
     * rounded and roundedCorner build the same shape. The radius is in dp, so 8f gives 8.dp
     * corners.
     */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
