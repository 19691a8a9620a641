package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A click action that sets a remembered flag. Kind 8: the prompt-trace screen's clear-log action
 * (DispatchLambda4 kind 10) shows the clear-log dialog (its visible flag becomes true). The other
 * kinds (0, 2, 4, 19: ToggleContent, ComposeLambda7) are made by files still outside the build; their
 * bodies are added here when those files come in.
 */
public final class ToggleAction implements ValueSource {
    public final MutableState state;
    public final int kind;

    public ToggleAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 8 has a body. Any other kind throws when invoked rather than doing nothing.
        switch (this.kind) {
            case 8:
                // This sets the flag to true rather than flipping it, so repeated clicks keep the
                // dialog shown.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ToggleAction: no kind " + this.kind);
        }
    }
}
