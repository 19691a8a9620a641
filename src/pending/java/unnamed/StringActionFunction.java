/*
 * Two-argument callback that treats its first argument as a Composer and its second as an Integer,
 * then renders ChangeStringActionAddress with the key, enabled flag and modifier captured at
 * construction. It returns the shared UnitValue.instance, so each call gives the same result
 * object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StringActionFunction implements BinaryOperation {
    public final int kind;
    public final String key;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * The first constructor argument is ignored.
     */
    public StringActionFunction(int i, int kind, Modifier modifier, String key, boolean enabled) {
        this.kind = kind;
        this.key = key;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException before
        // anything is rendered.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches render identically, so kind has no effect on output.
        switch (this.kind) {
            case 0:
                ChangeStringActionAddress.render(this.key, this.enabled, this.modifier, composer, ComposeUiUtils.spreadBitPairs(385));
                return UnitValue.instance;
            default:
                ChangeStringActionAddress.render(this.key, this.enabled, this.modifier, composer, ComposeUiUtils.spreadBitPairs(385));
                return UnitValue.instance;
        }
    }
}
