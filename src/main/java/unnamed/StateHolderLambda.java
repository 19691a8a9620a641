package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Readers of a remembered state; kind 1 hands out the current value (the layout coordinates the
 * text context-menu toolbar is anchored to, recorded by the content box once it is placed).
 */
public final class StateHolderLambda implements ValueSource {
    public final MutableState state;
    public final int kind;

    public StateHolderLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // Only kind 1 reads; any other kind throws, so a new kind needs its own branch.
        if (this.kind != 1) {
            throw new IllegalStateException("StateHolderLambda has no reader of kind " + this.kind);
        }
        // Read through the state, so a composable reading it recomposes when the value changes.
        return this.state.getValue();
    }
}
