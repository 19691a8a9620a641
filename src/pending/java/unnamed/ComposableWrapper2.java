/*
 * Stores every argument of a single uc4.a call plus two int masks, so the call can be repeated
 * later with a fresh Composer. invoke casts its first argument to Composer and null-checks the
 * boxed Integer without reading it. It then sets the lowest bit of flags, runs the result through
 * updateChangedFlags and forwards everything in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls uc4.a again with the captured arguments.
 */
public final class ComposableWrapper2 implements Function2<Object, Object, Object> {

    public final Function0 content;

    public final Modifier modifier;

    public final ce6 style;

    public final float spacing;

    public final boolean enabled;

    public final gd6 colors;

    public final long color1;
    public final long color2;
    public final long color3;

    public final Function2 leading;

    public final Function2 trailing;

    public final vc4 shape;

    public final vu0 border;

    /**
     * Only this mask is adjusted before the call. A captured 6, for example, becomes 7 before it
     * reaches updateChangedFlags.
     */
    public final int flags;

    public final int changedBits;

    public ComposableWrapper2(Function0 content, Modifier modifier, ce6 style, float spacing, boolean enabled, gd6 colors, long color1, long color2, long color3, Function2 leading, Function2 trailing, vc4 shape, vu0 border, int flags, int changedBits) {
        super();
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.spacing = spacing;
        this.enabled = enabled;
        this.colors = colors;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.border = border;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits00) {
        Composer composer2 = (Composer) composer;
        Integer int0 = (Integer) changedBits00;
        // A null second argument throws NullPointerException here. Otherwise its value plays no
        // part in the call.
        int0.getClass();

        // Sets bit 1 in the captured flags, then passes them through updateChangedFlags as the changed mask.
        // changedBits is forwarded unchanged.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The Composer is placed after border and before the two masks, and uc4.a's result is not
        // returned.
        uc4.a(this.content, this.modifier, this.style, this.spacing, this.enabled, this.colors, this.color1, this.color2, this.color3, this.leading, this.trailing, this.shape, this.border, composer2, changed1, this.changedBits);
        return Unit.INSTANCE;
    }
}
