/*
 * Wraps one of two composable calls as a two-argument function that takes a Composer and an
 * Integer changed mask. The constructor chosen sets kind and stores its three object arguments in
 * first, second and third and its two booleans in flagA and flagB. invoke later casts these back
 * according to kind. Kind 0 renders markdown, and any other kind runs an effect through
 * ComparatorUtils.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Shared lambda for two composables; kind, set by the constructor used, decides how first, second
 * and third are cast.
 */
public final class ContentLambda8 implements BinaryOperation  {
    /**
     * Set to 0 by the Modifier constructor and to 1 by the ValueSource constructor; invoke treats
     * every non-zero value as the effect case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds custom for kind 0 and $changed for kind 1, while flagB holds $changed and lastContent
     * for the same two kinds.
     */
    public final boolean flagA;
    public final boolean flagB;
    public ContentLambda8(Modifier modifier, String value1, String value2, boolean custom, boolean $changed, int info) {
        this.kind = 0;
        this.first = modifier;
        this.second = value1;
        this.third = value2;
        this.flagA = custom;
        this.flagB = $changed;
    }
    public ContentLambda8(boolean $changed, boolean lastContent, ValueSource state, ValueSource effect, ValueSource $force, int info) {
        this.kind = 1;
        this.flagA = $changed;
        this.flagB = lastContent;
        this.first = state;
        this.second = effect;
        this.third = $force;
    }
    @Override
    public final Object invoke(Object value, Object object) {
        int $i = this.kind;
        Unit unitValue = UnitValue.instance;
        Object $customThirdKey = this.third;
        Object $customSecondKey = this.second;
        Object $customFirstKey = this.first;
        // The casts below must match the constructor that set kind, or invoke throws
        // ClassCastException.
        switch ($i) {
            case 0: {
                Modifier modifier = (Modifier) $customFirstKey;
                String value1 = (String) $customSecondKey;
                String value2 = (String) $customThirdKey;
                Composer $composer = (Composer) value;
                int $changed = ((Integer) object).intValue();
                // The incoming changed flags are ignored; the dirty mask is rebuilt from a fixed
                // value.
                int $dirty = ComposeUiUtils.spreadBitPairs(1);
                ChatMarkdownKt.renderMarkdown(modifier, value1, value2, this.flagA, this.flagB, $composer, $dirty);
                return unitValue;
            }
            default: {
                ValueSource state = (ValueSource) $customFirstKey;
                ValueSource effect = (ValueSource) $customSecondKey;
                ValueSource $force = (ValueSource) $customThirdKey;
                Composer $composer = (Composer) value;
                int $changed = ((Integer) object).intValue();
                // The fixed mask 0b110000001 replaces the caller's changed flags for this effect
                // call.
                ComparatorUtils.runEffect(this.flagA, this.flagB, state, effect, $force, $composer, ComposeUiUtils.spreadBitPairs(0b110000001));
                return unitValue;
            }
        }
    }
}
