/*
 * Adapts the foundation-layout size modifiers to calls that pass dp as plain floats and optional
 * bounds as a bit mask. Each function converts floats with .dp, or through bound, which turns a
 * bound whose mask bit is set into Dp.Unspecified. It then chains the library modifier onto the
 * given one. Several names lead to the same call, and the three shared fields are fillMaxSize
 * modifiers built once when the object first loads.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size modifiers in the forms the Java files call: sizes in dp as float, and a defaults mask whose
 * bits (1, 2, 4, 8 in argument order) leave the matching bound unspecified. Hands to the real
 * foundation-layout modifiers.
 */
object SizeModifiers {
    /**
     * Built once and held for the life of the process, so callers that start a chain from it share
     * one instance; Modifier values are immutable, so chaining onto it leaves the field unchanged.
     */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    @JvmField
    val fullSize: Modifier = Modifier.fillMaxSize()

    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    /**
     * Chooses between the given size and Dp.Unspecified. The infix and binds tighter than !=, so
     * this tests (mask and bit); with mask 2, bit 1 gives value.dp and bit 2 gives Dp.Unspecified.
     */
    private fun bound(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    /**
     * fraction is the share of the incoming maximum width to take, as the library reads it: 0.5
     * against a 400 dp maximum gives 200 dp.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /**
     * Example: min 40, max 200, mask 2 gives heightIn(40.dp, Dp.Unspecified), a 40 dp floor with
     * no ceiling; mask 3 leaves both bounds unspecified.
     */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(bound(min, mask, 1), bound(max, mask, 2))

    @JvmStatic
    fun heightInDefaults(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)

    @JvmStatic
    fun minHeight(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)

    /**
     * Same mask bits as heightIn: bit 1 drops the minimum width, bit 2 drops the maximum.
     */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(bound(min, mask, 1), bound(max, mask, 2))

    @JvmStatic
    fun minWidth(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = widthIn(modifier, min, max, mask)

    @JvmStatic
    fun minSize(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = widthIn(modifier, min, max, mask)

    /** The minimum width and height a measured content gets when its constraints do not set one. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(bound(minWidth, mask, 1), bound(minHeight, mask, 2))

    /** Width and height bounds; the maximum height is passed only through the mask (bit 8 = unspecified). */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(bound(minWidth, mask, 1), bound(minHeight, mask, 2), bound(maxWidth, mask, 4), Dp.Unspecified)
}
