/*
 * Lets Java code build Material 3 pieces of the app's theme. Colours come in as packed longs and
 * go through c, and composable content comes in as untyped lambdas and goes through slot. The
 * colour factories pass their arguments positionally to the Material defaults. drawRadialGlow
 * paints a gradient circle from packed colours and a packed offset, and runGlow advances a float
 * phase from the frame clock.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The Material pieces AppThemeDefaults builds the app's look from, in the forms Java can call:
 * colours are packed Color longs (16 = unspecified, which the Material defaults fill in), composable
 * slots are the composable lambdas the Java code holds.
 */
object AppThemeBridge {
    /**
     * The long's bits are reinterpreted as the ULong that Color stores, so nothing is converted: a
     * colour read back through backgroundColor's value.toLong() round-trips to the same Color.
     */
    private fun c(value: Long): Color = Color(value.toULong())

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun slot(content: Any?) {
        // The lambda is invoked with the current composer and 0 as its changed flags; a null slot
        // draws nothing.
        if (content != null) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }

    /** The scheme's background colour (its luminance picks the light or dark palette). */
    @Composable
    @JvmStatic
    fun backgroundColor(): Long = MaterialTheme.colorScheme.background.value.toLong()

    /** Surface(modifier, shape, color) { content() }. */
    @Composable
    @JvmStatic
    fun surface(modifier: Modifier, shape: Shape, color: Long, content: Any?) {
        Surface(modifier = modifier, shape = shape, color = c(color)) { slot(content) }
    }

    /** TopAppBar(title text, modifier, navigationIcon, actions, colors = colors). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun topAppBar(title: String, modifier: Modifier, navigationIcon: Any?, actions: Any?, colors: TopAppBarColors) {
        TopAppBar(
            title = { Text(title) },
            modifier = modifier,
            navigationIcon = { slot(navigationIcon) },
            actions = {
                if (actions != null) {
                    // actions takes the RowScope receiver first, then the composer and 0;
                    // ShapeProvider.function3 gives it that typed three-argument form. A null
                    // actions leaves the bar with none.
                    ShapeProvider.function3<RowScope>(actions).invoke(this, currentComposer, 0)
                }
            },
            colors = colors,
        )
    }

    /**
     * Arguments go positionally into topAppBarColors, so their order must stay container, scrolled
     * container, navigation icon, title, action icon.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun topAppBarColors(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, actionIcon: Long): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(c(container), c(scrolledContainer), c(navigationIcon), c(title), c(actionIcon))

    /**
     * Only the content colours are set; the container colours keep the IconButtonDefaults values.
     */
    @Composable
    @JvmStatic
    fun iconButtonColors(content: Long, disabledContent: Long): IconButtonColors =
        IconButtonDefaults.iconButtonColors(contentColor = c(content), disabledContentColor = c(disabledContent))

    /**
     * Positional, in MenuDefaults.itemColors' order: the three enabled colours, then the three
     * disabled ones.
     */
    @Composable
    @JvmStatic
    fun menuItemColors(text: Long, leadingIcon: Long, trailingIcon: Long, disabledText: Long, disabledLeadingIcon: Long, disabledTrailingIcon: Long): MenuItemColors =
        MenuDefaults.itemColors(c(text), c(leadingIcon), c(trailingIcon), c(disabledText), c(disabledLeadingIcon), c(disabledTrailingIcon))

    /**
     * Positional, in SliderDefaults.colors' order: five enabled colours, then the same five when
     * disabled. Reordering the parameters would swap parts of the slider.
     */
    @Composable
    @JvmStatic
    fun sliderColors(
        thumb: Long, activeTrack: Long, activeTick: Long, inactiveTrack: Long, inactiveTick: Long,
        disabledThumb: Long, disabledActiveTrack: Long, disabledActiveTick: Long, disabledInactiveTrack: Long, disabledInactiveTick: Long,
    ): SliderColors = SliderDefaults.colors(
        c(thumb), c(activeTrack), c(activeTick), c(inactiveTrack), c(inactiveTick),
        c(disabledThumb), c(disabledActiveTrack), c(disabledActiveTick), c(disabledInactiveTrack), c(disabledInactiveTick),
    )

    /**
     * Positional, in SwitchDefaults.colors' order: four groups of thumb, track, border and icon,
     * for checked, unchecked, disabled checked and disabled unchecked.
     */
    @Composable
    @JvmStatic
    fun switchColors(
        checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
        uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
        disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
        disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
    ): SwitchColors = SwitchDefaults.colors(
        c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
        c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
        c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
        c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon),
    )

    /** The outlined text field's default colours, to be copied with the app's (copy's a(...)). */
    @Composable
    @JvmStatic
    fun outlinedTextFieldColors(): TextFieldColorsCopy = TextFieldColorsCopy(OutlinedTextFieldDefaults.colors())

    /** A circle filled with a radial gradient through colors at stops, centred at the packed offset. */
    @JvmStatic
    fun drawRadialGlow(drawScope: DrawScope, colors: List<Long>, stops: List<Float>, center: Long, radius: Float) {
        // The high 32 bits hold x's float bits and the low 32 bits hold y's; for example x = 1f, y
        // = 2f packs as 0x3F800000_40000000.
        val centerOffset = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt()))
        // Stop i pairs with colour i, so stops needs at least as many entries as colors or the
        // lookup throws; extra stops are ignored.
        val colorStops = colors.indices.map { stops[it] to c(colors[it]) }.toTypedArray()
        // The circle's radius equals the gradient's, so the last stop lands on the rim.
        drawScope.drawCircle(Brush.radialGradient(*colorStops, center = centerOffset, radius = radius), radius, centerOffset)
    }

    /** TextFieldColors.copy in its positional Java form (43 values, textSelectionColors 11th). */
    class TextFieldColorsCopy(@JvmField val base: TextFieldColors) {
        /**
         * Every value passes through c except selection, and all of them go positionally into
         * copy, so the 43 parameters must keep copy's order.
         */
        fun a(
            v0: Long, v1: Long, v2: Long, v3: Long, v4: Long, v5: Long, v6: Long, v7: Long, v8: Long, v9: Long,
            selection: TextSelectionColors?,
            v11: Long, v12: Long, v13: Long, v14: Long, v15: Long, v16: Long, v17: Long, v18: Long, v19: Long, v20: Long,
            v21: Long, v22: Long, v23: Long, v24: Long, v25: Long, v26: Long, v27: Long, v28: Long, v29: Long, v30: Long,
            v31: Long, v32: Long, v33: Long, v34: Long, v35: Long, v36: Long, v37: Long, v38: Long, v39: Long, v40: Long,
            v41: Long, v42: Long,
        ): TextFieldColors = base.copy(
            c(v0), c(v1), c(v2), c(v3), c(v4), c(v5), c(v6), c(v7), c(v8), c(v9),
            selection,
            c(v11), c(v12), c(v13), c(v14), c(v15), c(v16), c(v17), c(v18), c(v19), c(v20),
            c(v21), c(v22), c(v23), c(v24), c(v25), c(v26), c(v27), c(v28), c(v29), c(v30),
            c(v31), c(v32), c(v33), c(v34), c(v35), c(v36), c(v37), c(v38), c(v39), c(v40),
            c(v41), c(v42),
        )
    }

    /** The navigation icon of the app's top bar: a back arrow that runs onClick. */
    @Composable
    @JvmStatic
    fun backButton(onClick: () -> Any?, enabled: Boolean) {
        // The wrapper drops onClick's return value to fit the Unit lambda IconButton expects. The
        // null contentDescription leaves the arrow without a spoken label.
        IconButton(onClick = { onClick() }, enabled = enabled) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }

    /**
     * Advances the glow phase with the frame clock, one turn every [GLOW_TURN_MILLIS], for as long as
     * the calling effect runs.
     */
    @JvmStatic
    suspend fun runGlow(phase: MutableFloatState) {
        // The phase continues from its current value instead of restarting at 0 when the effect
        // restarts.
        val start = phase.floatValue
        // -1 marks that no frame time is known yet. The first frame sets it, so the phase starts
        // exactly at start.
        var first = -1L
        while (true) {
            // Each pass suspends until the next frame; the loop ends only when the calling
            // coroutine is cancelled.
            withFrameNanos { now ->
                if (first < 0L) first = now
                // Nanoseconds since the first frame divided by 1_000_000 give milliseconds, and
                // divided again by GLOW_TURN_MILLIS give turns. With start 0.25, 5 s later gives
                // 0.25 + 5000 / 20000 = 0.5. The phase keeps growing past 1.
                phase.floatValue = start + (now - first) / 1_000_000f / GLOW_TURN_MILLIS
            }
        }
    }

    /**
     * 20 seconds per full turn of the phase.
     */
    const val GLOW_TURN_MILLIS = 20_000f
}
