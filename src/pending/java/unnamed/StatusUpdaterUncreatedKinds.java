/*
 * Passes false to ButtonStates.updateState for the given state, then launches a kind-23
 * DispatchingSuspendLambda on the view model's scope without waiting for it, and returns Unit.
 */
package unnamed;

/**
 * Out of the build: kind 1 of StatusUpdater, which no file creates and whose suspend lambda
 * (DispatchingSuspendLambda kind 23) has no file in the first commit, moved here verbatim.
 */
final class StatusUpdaterUncreatedKinds {
    static Object kind1(EditorViewModel viewModel, androidx.compose.runtime.MutableState state) {
        ButtonStates.updateState(state, false);
        Coroutines.launch(ScopesKt.viewModelScope(viewModel), null, null, new DispatchingSuspendLambda(viewModel, null, 23), 3);
        return Unit.INSTANCE;
    }
}
