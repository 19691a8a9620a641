package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/**
 * Positions of a placed layout read for the Java callbacks of onGloballyPositioned, as packed float
 * pairs (PackedFloatPair: x in the high 32 bits, y in the low): where the layout's top-left corner
 * stands in the root, and the size of the root it is drawn in.
 */
object LayoutPositions {
    @JvmStatic
    fun positionInRoot(coordinates: LayoutCoordinates): Long {
        // The zero local offset gives the top-left corner in root pixels, e.g. (0, 120) for a
        // layout 120 px below the root's top.
        val position = coordinates.localToRoot(Offset.Zero)
        return PackedFloatPair.pack(position.x, position.y)
    }

    @JvmStatic
    fun rootSize(coordinates: LayoutCoordinates): Long {
        val size = coordinates.findRootCoordinates().size
        // The root size is in whole pixels and is turned into floats only for packing.
        return PackedFloatPair.pack(size.width.toFloat(), size.height.toFloat())
    }
}
