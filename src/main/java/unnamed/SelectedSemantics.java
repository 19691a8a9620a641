package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * Semantics blocks of the model menu's option rows (kinds 1 and 2): the row reports whether it is
 * the selected option.
 */
public final class SelectedSemantics implements ValueTransform {
    public final boolean selected;
    public final int kind;

    public SelectedSemantics(boolean selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Kinds 1 and 2 share one block, and any other kind throws.
        if (this.kind != 1 && this.kind != 2) {
            throw new IllegalStateException("SelectedSemantics has no semantics block of kind " + this.kind);
        }
        // Accessibility services announce the row as selected or not from this value.
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.selected);
        return Unit.INSTANCE;
    }
}
