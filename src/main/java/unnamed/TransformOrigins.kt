package unnamed

import androidx.compose.ui.graphics.TransformOrigin

/**
 * TransformOrigin values for the Java files: Java cannot box the value class, so a packed origin
 * (pivot x fraction as float bits in the high 32 bits, pivot y in the low 32, as material3's
 * calculateTransformOrigin returns it) is rebuilt here.
 */
object TransformOrigins {
    @JvmStatic
    fun of(packed: Long): Any =
        TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
