package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Click callbacks on a remembered Boolean state of ComposeUiUtils' model menu: kind 2 toggles it
 * (the reasoning section opens or closes), kind 3 clears it (a dismiss request collapses the menu)
 * and kind 4 clears it (after the exit animation the popup is no longer composed).
 */
public final class StateToggleLambda implements ClickAction {
    public final MutableState state;
    public final int kind;

    public StateToggleLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 2:
                // The state must hold a non-null Boolean, or unboxing throws.
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
            case 3:
            // Dismiss and end of exit animation both land on false, so a repeated clear is
            // harmless.
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                // Only kinds 2 to 4 exist; any other kind throws when clicked.
                throw new IllegalStateException("StateToggleLambda has no action of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
