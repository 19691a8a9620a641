package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Unit
import androidx.compose.material3.SwitchDefaults as M3SwitchDefaults

/** The real material3 Switch in the Java call form of SwitchDefaults.SwitchImpl. */
object SwitchBridge {
    /** defaults bit 4: default modifier, 0x10: enabled, 0x40: no interaction source of the caller. */
    @Composable
    @JvmStatic
    fun switchImpl(
        checked: Boolean,
        onCheckedChange: ((Any?) -> Any?)?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: SwitchColors?,
        interactionSource: MutableInteractionSource?,
        defaults: Int,
    ) {
        // The caller's function gets the new state and Switch gets a Unit-returning lambda. Null
        // onCheckedChange or colors fall back to no handler and SwitchDefaults.colors(). Bit 0x10
        // forces enabled to true.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange?.let { change -> { value: Boolean -> change(value); Unit } },
            modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            enabled = if (defaults and 0x10 != 0) true else enabled,
            colors = colors ?: M3SwitchDefaults.colors(),
            interactionSource = if (defaults and 0x40 != 0) null else interactionSource,
        )
    }
}
