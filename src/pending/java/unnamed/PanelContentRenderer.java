/*
 * Adapts an untyped ChatResolver call into a composable render of PanelContent. It casts each
 * argument and builds a change mask by asking the Composer about every argument whose slot the
 * caller left unset. It then either renders or skips the group. The modifier is always
 * Modifier.Companion.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PanelContentRenderer implements ChatResolver {
    @Override
    public final Object resolve(Object title, Boolean selected, Object style, Object action, Object content,
            Composer composer, Integer changed) {
        String text = (String) title;
        boolean booleanValue = selected;
        PanelStyle panelStyle = (PanelStyle) style;
        PanelAction panelAction = (PanelAction) action;
        ValueSource source = (ValueSource) content;
        int intValue = changed;
        Modifier modifier = Modifier.Companion;
        int flags;
        // Each argument owns a 3-bit slot of the change mask; an argument is compared only when
        // its slot is unset.
        if ((intValue & 6) == 0) {
            // A changed modifier gets 4 and an unchanged one gets 2, and the caller's own bits are
            // kept.
            flags = (composer.changed(modifier) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        if ((intValue & 0x30) == 0) {
            flags |= composer.changed(text) ? 32 : 16;
        }
        if ((intValue & 0x180) == 0) {
            flags |= composer.changed(booleanValue) ? 256 : 128;
        }
        if ((intValue & 0xc00) == 0) {
            flags |= composer.changed(panelStyle) ? 2048 : 1024;
        }
        if ((intValue & 0x6000) == 0) {
            // The action and the source are compared by reference identity, not equals.
            flags |= composer.changedInstance(panelAction) ? 16384 : 8192;
        }
        if ((intValue & 0x30000) == 0) {
            flags |= composer.changedInstance(source) ? 131072 : 65536;
        }
        // Rendering is skipped only when every slot reports unchanged and bit 1 is clear.
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            // The mask is reshuffled into render's argument order: the text slot 0x30 shifts to
            // 0x6, the modifier slot 0x6 shifts to 0xc00, and the action and source slots stay in
            // place.
            PanelContent.render(text, booleanValue, panelStyle, modifier, panelAction, source, composer,
                    flags & 0x70000 | (flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags));
        } else {
            // The group's previous output is kept as it was.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
