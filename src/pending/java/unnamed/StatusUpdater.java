package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each kind closes the button state first, then applies one change to the editor view model.
 */
public final class StatusUpdater implements ClickHandler {
    public final int kind;
    public final EditorViewModel viewModel;
    public final MutableState state;

    @Override
    public final Object getValue2() {
        switch (kind) {
            case 0: {
                ButtonStates.updateState(state, false);
                MutableStateFlow stateFlow = viewModel.uiState;
                EditorState editorState;
                // Retry until compareAndSet wins, so a concurrent update to uiState is not lost
                // between read and write.
                do {
                    editorState = (EditorState) stateFlow.getValue();
                } while (!stateFlow.compareAndSet(editorState, EditorState.copy(editorState, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, true, null, false, false, false, false, null, 2080767)));
                break;
            }
            case 1:
                ButtonStates.updateState(state, false);
                Coroutines.launch(ScopesKt.viewModelScope(viewModel), null, null, new DispatchingSuspendLambda(viewModel, null, 23), 3);
                break;
            case 2: {
                ButtonStates.updateState(state, false);
                MutableStateFlow stateFlow = viewModel.uiState;
                // Only sets the alternate option when it is not already enabled; otherwise just
                // the button state changes.
                if (!((EditorState) stateFlow.getValue()).alternateOptionEnabled) {
                    EditorState editorState;
                    do {
                        editorState = (EditorState) stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(editorState, EditorState.copy(editorState, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, false, true, false, null, 1835007)));
                    break;
                }
                break;
            }
            case 3:
                ButtonStates.updateState(state, false);
                viewModel.setFlag(false);
                break;
            default: {
                ButtonStates.updateState(state, false);
                MutableStateFlow stateFlow = viewModel.uiState;
                // Same pattern for optionEnabled: no state write when the option is already on.
                if (!((EditorState) stateFlow.getValue()).optionEnabled) {
                    EditorState editorState;
                    do {
                        editorState = (EditorState) stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(editorState, EditorState.copy(editorState, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, false, null, false, true, false, false, null, 1966079)));
                    break;
                }
                break;
            }
        }
        return Unit.instance;
    }

    public StatusUpdater(EditorViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }
}
