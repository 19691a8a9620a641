package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** The view model's coroutine scope (androidx viewModelScope: cancelled when the view model is cleared). */
public final class ViewModelScope {
    private ViewModelScope() {
    }

    /**
     * of and scopeOf make the same call. Work launched through either stops when the view model is
     * cleared.
     */
    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
