package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * Modifier extensions in the forms the Java files call (dp as float, colors as the packed
 * `Color.value` long, lambdas as Kotlin function types); hands to the real Compose modifiers.
 */
object ModifierExtensions {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Any?): Modifier =
        modifier.background(Color(color.toULong()), (shape as? Shape) ?: RectangleShape)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Mask bits 1, 2 and 4 leave enabled (true), the click label and the role at their defaults. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else (if (role is Function0<*>) role.invoke() else role) as Role?,
            onClick = { onClick() },
        )

    @JvmStatic
    fun onSizeChanged(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier = modifier.onSizeChanged(onSizeChanged)

    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind { onDraw(this) }

    /** The left inset (dp) of padding values in a layout direction. */
    @JvmStatic
    fun leftInset(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateLeftPadding(layoutDirection).value

    /** The right inset (dp) of padding values in a layout direction. */
    @JvmStatic
    fun rightInset(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateRightPadding(layoutDirection).value

    /** The start inset (dp). */
    @JvmStatic
    fun startInset(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateStartPadding(layoutDirection).value

    /** The end inset (dp). */
    @JvmStatic
    fun endInset(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateEndPadding(layoutDirection).value

    /** Children [space] dp apart (Arrangement.spacedBy), for rows and columns. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
