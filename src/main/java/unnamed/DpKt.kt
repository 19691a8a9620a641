package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Size and offset modifiers in the forms the Java files call (dp as float; a defaults mask whose bits
 * 1, 2 leave the first or second value at its default). Hands to the real foundation-layout modifiers.
 */
object DpKt {
    /**
     * EMPTY and base are both the plain Modifier companion, so each starts an empty chain.
     */
    @JvmField
    val EMPTY: Modifier = Modifier

    @JvmField
    val base: Modifier = Modifier

    /**
     * Built once and shared by every caller; it fills both axes at full fraction.
     */
    @JvmField
    val FILL_ELEMENT: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = SizeModifiers.fillMaxWidth(modifier, fraction)

    /**
     * Makes the same call as fillMaxWidth.
     */
    @JvmStatic
    fun fill(modifier: Modifier, fraction: Float): Modifier = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun fillMax(modifier: Modifier, fraction: Float): Modifier = SizeModifiers.fillMaxSize(modifier, fraction)

    /** The row/column weight (fill = true), as RowScope.weight gives it. */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = WeightModifiers.weight(modifier, weight, true)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = SizeModifiers.height(modifier, height)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = SizeModifiers.size(modifier, size)

    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = SizeModifiers.size(modifier, size)

    /**
     * The mask is passed through unchanged, so its bits 1 and 2 keep min or max at the default.
     */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = SizeModifiers.heightIn(modifier, min, max, mask)

    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = SizeModifiers.heightIn(modifier, min, max, mask)

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = SizeModifiers.widthIn(modifier, min, max, mask)

    @JvmStatic
    fun sizeIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = SizeModifiers.widthIn(modifier, min, max, mask)

    /**
     * A set mask bit zeroes that axis instead of using the passed value. Example: mask 2 with x 4
     * and y 8 offsets by (4dp, 0dp).
     */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

    /** Horizontal and vertical padding; mask bits 1 and 2 reset them to 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
}
