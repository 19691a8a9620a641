package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A click action on a remembered state slot of the prompt-trace screen: kind 11 (the clear-log
 * dialog's cancel button, ComposeLambda10 kind 10) sets the panel-visible flag back to false, which
 * closes the dialog without clearing anything.
 */
public final class StateAction implements ValueSource {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                // Only hides the dialog; nothing is cleared.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any kind but 11 throws, so a new kind needs its own case here.
                throw new IllegalStateException("StateAction: no kind " + this.kind);
        }
    }
}
