/*
 * Captures every argument of one ModelPicker call so the picker can be composed again with the
 * same selection, list, loading flag, variant and callbacks. invoke rebuilds that call with the
 * Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ButtonKt.ModelPicker: re-invokes it with the captured arguments and the caller's
 * changed mask | 1.
 */
public final class ModelPickerUpdate implements Function2<Composer, Integer, Unit> {
    public final Object modelSelection;
    public final List list;
    public final boolean loading;
    public final ButtonVariant buttonVariant;
    public final Callback onSelect;
    public final ClickHandler onDismiss;
    /**
     * The changed mask from the original call. invoke sets its lowest bit before spreading it, so
     * for example 0b100 becomes 0b101.
     */
    public final int changed;

    public ModelPickerUpdate(Object modelSelection, List list, boolean loading, ButtonVariant buttonVariant, Callback onSelect, ClickHandler onDismiss, int changed) {
        this.modelSelection = modelSelection;
        this.list = list;
        this.loading = loading;
        this.buttonVariant = buttonVariant;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The captured fields are passed in the picker's own parameter order. The composer is the
        // one handed to this invocation, not the one from the first composition.
        ButtonKt.ModelPicker(this.modelSelection, this.list, this.loading, this.buttonVariant, this.onSelect, this.onDismiss, composer, ComposeUiUtils.spreadBitPairs(this.changed | 1));
        return Unit.INSTANCE;
    }
}
