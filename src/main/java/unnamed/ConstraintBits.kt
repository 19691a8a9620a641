/*
 * Static Java-callable forwarders for four reads of packed constraints. Each passes the long
 * unchanged to ConstraintsHelperKt, which unpacks it through Compose's Constraints.
 */
package unnamed

/** Reads of packed layout constraints (see [ConstraintsHelperKt]). */
object ConstraintBits {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = ConstraintsHelperKt.maxWidth(constraints)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = ConstraintsHelperKt.maxHeight(constraints)

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = ConstraintsHelperKt.hasBoundedWidth(constraints)

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = ConstraintsHelperKt.hasBoundedHeight(constraints)
}
