package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** The real view-model scope (cancelled when the view model is cleared). */
public final class AndroidViewModelScopes {
    private AndroidViewModelScopes() {
    }

    /**
     * Returns the same scope for one view model on every call; it runs on the main dispatcher.
     */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
