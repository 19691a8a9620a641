@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Constraint arithmetic on packed constraints and packed sizes (width high, height low 32 bits). */
object ConstraintsKt {
    @JvmStatic
    fun constrainWidth(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)

    /** The packed size coerced into the constraints. */
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long {
        // Width comes from the high 32 bits and height from the low 32 bits. Example:
        // 0x0000000A_00000014 is width 10, height 20.
        val s = Constraints(constraints).constrain(IntSize((size shr 32).toInt(), size.toInt()))
        // Masking the height keeps a negative int from sign-extending over the width bits.
        return (s.width.toLong() shl 32) or (s.height.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Builds new constraints from the four bounds through create. It does not coerce an existing
     * size.
     */
    @JvmStatic
    fun constrain(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintsHelperKt.create(minWidth, maxWidth, minHeight, maxHeight)

    /** Constraints with the given width bounds; mask bits 1 and 2 leave them at 0 and unbounded. */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, mask: Int): Long = Constraints(
        if (mask and 1 != 0) 0 else minWidth,
        if (mask and 2 != 0) Constraints.Infinity else maxWidth,
    ).value
}
