package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The switch the Java screens draw (SwitchImpl: checked, onCheckedChange, modifier, enabled, colors,
 * interaction source; defaults bits 4, 0x10 and 0x40 leave modifier, enabled and the interaction
 * source at their defaults), handed to the real material3 Switch through SwitchBridge. The first
 * commit's copy of the Switch internals is in SwitchDefaultsLibraryCopies.
 */
public abstract class SwitchDefaults {
    public static final void SwitchImpl(boolean checked, ValueTransform onCheckedChange, Modifier modifier, boolean enabled, androidx.compose.material3.SwitchColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        SwitchBridge.switchImpl(checked, onCheckedChange, modifier, enabled, colors, interactionSource, defaults, composer, 0);
    }
}
