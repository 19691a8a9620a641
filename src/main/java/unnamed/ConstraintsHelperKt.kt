/*
 * Lets Java work on Compose's packed Constraints long. Each function rebuilds a Constraints from
 * the long, reads or copies it, and returns a plain Int, a Boolean or the new packed long. The
 * INVISIBLE_MEMBER and INVISIBLE_REFERENCE suppression lets the file use Constraints members
 * outside their declared visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Layout constraints as the Java files hold them: the packed `Constraints.value` long. Reads and builds
 * them through the real `androidx.compose.ui.unit.Constraints`.
 */
object ConstraintsHelperKt {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** A copy; mask bits 1, 2, 4, 8 keep minWidth, maxWidth, minHeight, maxHeight of the original. */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        // A set mask bit keeps the original bound and ignores that argument. For example, mask 10
        // (bits 2 and 8) keeps maxWidth and maxHeight and takes both minimums from the arguments.
        // Mask 0 takes all four from the arguments.
        val c = Constraints(constraints)
        // copy goes through the same bound checks as create.
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedMaxWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    @JvmStatic
    fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

    /**
     * Equal packed longs hold equal bounds, so comparing the raw values needs no unpacking.
     */
    @JvmStatic
    fun sameConstraints(a: Long, b: Long): Boolean = a == b
}
