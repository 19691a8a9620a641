/*
 * Keeps every argument of one pu1.b call, including three int masks, so the call can be replayed
 * later with whatever Composer the runtime supplies. The constructor only stores values. invoke
 * casts its first argument to Composer and null-checks the boxed Integer without using its value.
 * It then derives two masks from the captured ones and forwards everything to pu1.b in constructor
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls pu1.b again with the captured text-field arguments.
 */
public final class ComposableTextField implements Function2<Object, Object, Object> {

    public final String text;

    public final String label;

    public final String hint;

    public final Function0 leadingIcon;

    public final Function0 trailingIcon;

    public final Modifier modifier;

    public final String prefix;

    public final String suffix;

    public final Function0 placeholder;

    public final boolean singleLine;

    public final boolean enabled;

    public final long colorA;
    public final long colorB;

    public final Function3 colors;

    /**
     * invoke sets the lowest bit of this value before calling updateChangedFlags, so a captured 4
     * is passed on as 5 and a captured 5 stays 5.
     */
    public final int flags;

    public final int changedBits;

    public final int changedBits2;

    /**
     * The parameter order is the same order invoke uses for pu1.b, with the Composer left out, so
     * reordering parameters here would shift values into the wrong slots of that call.
     */
    public ComposableTextField(String text, String label, String hint, Function0 leadingIcon, Function0 trailingIcon, Modifier modifier, String prefix, String suffix, Function0 placeholder, boolean singleLine, boolean enabled, long colorA, long colorB, Function3 colors, int flags, int changedBits, int changedBits2) {
        super();
        this.text = text;
        this.label = label;
        this.hint = hint;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.modifier = modifier;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colors = colors;
        this.flags = flags;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composer1 = (Composer) composer;
        Integer int1 = (Integer) changedBits;
        // getClass() throws NullPointerException if the second argument is null. Otherwise the
        // Integer is ignored, because all masks come from the captured fields.
        int1.getClass();

        // Only the first mask gets bit 1 added. The second mask is only transformed, and
        // changedBits2 is forwarded unchanged.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits);

        // The Composer goes between colors and the three masks. Every other argument is a captured
        // field, passed through as is.
        pu1.b(this.text,
                this.label,
                this.hint,
                this.leadingIcon,
                this.trailingIcon,
                this.modifier,
                this.prefix,
                this.suffix,
                this.placeholder,
                this.singleLine,
                this.enabled,
                colorA,
                colorB,
                this.colors,
                composer1,
                changed1,
                changed2,
                this.changedBits2);
        // Function2 must return an Object, so Unit is returned and anything pu1.b produces is
        // dropped.
        return Unit.INSTANCE;
    }
}
