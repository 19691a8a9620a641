package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded-corner shapes with a corner radius in dp (float). */
object CornerShapes {
    /**
     * The radius is taken as dp, the same for all four corners; both functions build the same
     * shape.
     */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
