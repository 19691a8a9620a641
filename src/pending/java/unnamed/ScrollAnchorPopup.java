/*
 * Stores every argument of a54.n so that the call can be run again. invoke takes a Composer and an
 * int, then calls a54.n with the stored anchor, modifier, content, callback and popup content. The
 * flags it passes come from the stored $$changed value, not from the int it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollAnchorPopup extends x03 implements Function2<Object, Object, Object> {
    public final Anchor $ViewHolder;
    public final Modifier $modifier;
    public final ContentSlot $content;
    public final Function1 $callback;
    public final PopupContent $popupContent;
    public final int $$changed;

    /**
     * super runs first; the base constructor only stores the arity and reads none of the fields.
     */
    public ScrollAnchorPopup(Anchor viewHolder, Modifier modifier, ContentSlot content, Function1 function2, PopupContent function22, int i) {
        super(2);
        this.$ViewHolder = viewHolder;
        this.$modifier = modifier;
        this.$content = content;
        this.$callback = function2;
        this.$popupContent = function22;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Sets bit 0 on the stored flags and then passes them through
        // RecomposeScopeImplKt.updateChangedFlags; for example, a stored value of 6 goes in as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0b1);
        a54.n(this.$ViewHolder, this.$modifier, this.$content, this.$callback, this.$popupContent, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
