package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Click on the model selector's anchor (kind 2): sets both flags, so the popup is composed (popupVisible)
 * and its expand animation runs (expanded).
 */
public final class ToggleMenuLambda implements ClickAction {
    public final MutableState popupVisible;
    public final MutableState expanded;
    public final int kind;

    public ToggleMenuLambda(MutableState popupVisible, MutableState expanded, int kind) {
        this.popupVisible = popupVisible;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // Any kind but 2 throws, so this class never runs another action silently.
        if (this.kind != 2) {
            throw new IllegalStateException("ToggleMenuLambda has no action of kind " + this.kind);
        }
        // Both flags are set to true, never toggled, so clicking an open menu leaves it open.
        this.popupVisible.setValue(Boolean.TRUE);
        this.expanded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
