/*
 * Handles one click for an editor screen, chosen by kind: every kind first sets the shared
 * MutableState to false, then kind 0 and the guarded kinds replace the view model's uiState with
 * an edited EditorState copy, and kind 3 calls setFlag(false) instead. Kind 2 and the default
 * branch change uiState only when their option is not already enabled.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The memory screen's overflow menu items (ComposeLambda2): each kind closes the menu first, then
 * applies one change to the editor view model (0 asks to confirm a forced consolidation, 3 turns
 * memory off). Kind 1 is in StatusUpdaterUncreatedKinds (pending).
 */
public final class StatusUpdater implements ClickHandler {
    public final int kind;
    public final EditorViewModel viewModel;
    public final MutableState state;

    @Override
    public final Object getValue2() {
        // Kind 1 and any other unlisted kind go to the default branch.
        switch (kind) {
            case 0: {
                state.setValue(false);
                MutableStateFlow stateFlow = viewModel.uiState;
                EditorState editorState;
                // Read, copy, compareAndSet, retry: if another writer changes uiState between the
                // read and the swap, compareAndSet fails and the copy is rebuilt from the newer
                // state, so neither update is lost.
                do {
                    editorState = (EditorState) stateFlow.getValue();
                } while (!stateFlow.compareAndSet(editorState, EditorState.copy(editorState, null, null, null, null, null, 0, null, false, null, false, null, null, false, false, true, null, false, false, false, false, null, 2080767)));
                break;
            }
            case 2: {
                state.setValue(false);
                MutableStateFlow stateFlow = viewModel.uiState;
                // Checked once before the loop; if alternateOptionEnabled is already true, only
                // the MutableState is cleared and uiState is left as it is.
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
                state.setValue(false);
                viewModel.setFlag(false);
                break;
            default: {
                state.setValue(false);
                MutableStateFlow stateFlow = viewModel.uiState;
                // Same guard on optionEnabled; the copy passes true at a different boolean
                // position and uses its own mask.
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
        return Unit.INSTANCE;
    }

    public StatusUpdater(EditorViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }
}
