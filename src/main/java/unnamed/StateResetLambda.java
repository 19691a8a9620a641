package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Resets a remembered state slot of the search-history screen (ChatSearchPanels.SearchHistoryScreen):
 * kind 9 clears the selected prompt-trace entry (null hides the detail dialog), kind 10 sets the
 * panel-visible flag back to false (closes the secondary panel).
 */
public final class StateResetLambda implements ValueSource {
    public final MutableState state;
    public final int kind;

    public StateResetLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kinds 9 and 10 have an action. Any other kind throws when invoked, so a new reset
        // slot needs its own case here.
        switch (this.kind) {
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateResetLambda: no kind " + this.kind);
        }
    }
}
