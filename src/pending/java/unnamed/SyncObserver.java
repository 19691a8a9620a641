/*
 * Reacts to focus changes of a text field by copying focus into the view state's busy flag and
 * starting or stopping a session to match. Work happens only when the focus differs from the
 * stored flag, so a repeated event with the same focus does nothing. On gaining focus with a
 * selected item it launches a connect coroutine in the stored scope; on losing focus it resets the
 * text field state.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlinx.coroutines.CoroutineScope;

public final class SyncObserver implements Callback {

    public final ViewState repository;

    public final boolean flagA;

    public final boolean flagB;

    public final SharedStateHolder2 scope;

    public final TextFieldValue target;

    public final ImeOptions handler;

    public final IndexMapper dispatcher;

    public final TextFieldState channel;

    public final CoroutineScope job;

    public final EventHandlerRegistry owner;

    public SyncObserver(ViewState repository, boolean flagA, boolean flagB, SharedStateHolder2 scope, TextFieldValue target, ImeOptions handler, IndexMapper dispatcher, TextFieldState channel, CoroutineScope job, EventHandlerRegistry owner) {
        this.repository = repository;
        this.flagA = flagA;
        this.flagB = flagB;
        this.scope = scope;
        this.target = target;
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.job = job;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object obj) {
        FocusState focusState = (FocusState) obj;
        // Compares focus with the stored busy flag; equal values skip every step below.
        if (this.repository.isBusy() != focusState.isFocused()) {
            boolean isFocused = focusState.isFocused();
            this.repository.busyState.setValue(isFocused);
            // Busy is read back after being set, so it reflects the new focus; a session starts
            // only when focused with flagA set and flagB clear, and every other combination stops
            // it.
            if (this.repository.isBusy() && this.flagA && !this.flagB) {
                ArrayUtils.startSession(this.scope, this.repository, this.target, this.handler, this.dispatcher);
            } else {
                ArrayUtils.stopSession(this.repository);
            }
            if (focusState.isFocused()) {
                SelectedItem selectedItem = this.repository.getSelectedItem();
                if (selectedItem != null) {
                    // The coroutine gets the owner, text value, view state, selected item and
                    // mapper, and runs in the stored scope.
                    CoroutineLauncher.launch(this.job, null, null, new ConnectWithTimeoutLambda(this.owner, this.target, this.repository, selectedItem, this.dispatcher, null, 8), 3);
                }
            }
            if (!focusState.isFocused()) {
                // Losing focus resets the text field state after the session start or stop
                // decision above.
                this.channel.reset(null);
            }
        }
        return UnitValue.instance;
    }
}
