package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Selection of a reasoning effort level in the model menu (kind 6): hands the level to the caller's
 * callback and collapses the menu through its expanded state.
 */
public final class SelectionCallback implements ValueTransform {
    public final Function1 onSelect;
    public final MutableState expanded;
    public final int kind;

    public SelectionCallback(Function1 onSelect, MutableState expanded, int kind) {
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object level) {
        if (this.kind != 6) {
            throw new IllegalStateException("SelectionCallback has no action of kind " + this.kind);
        }
        // The callback runs before the menu collapses. If it throws, the menu stays expanded.
        this.onSelect.invoke(level);
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
