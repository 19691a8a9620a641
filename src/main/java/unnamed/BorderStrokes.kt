package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The foundation BorderStroke in the form the Java screens build it: the width (dp as a float) and
 * the packed color (`Color.value`).
 */
object BorderStrokes {
    /**
     * The long is reinterpreted as ULong bits, so negative packed colours keep their value.
     */
    @JvmStatic
    fun of(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
