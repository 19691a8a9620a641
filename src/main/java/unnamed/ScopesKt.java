package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.Closeable;
import kotlinx.coroutines.CoroutineScope;

/** Scope helpers: a view model's coroutine scope (the real viewModelScope) and resource closing. */
public final class ScopesKt {
    private ScopesKt() {
    }

    /** The view model's own scope, cancelled when the view model is cleared. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Returns the same scope as viewModelScope, so it is cancelled when the view model is cleared.
     */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Closes an AutoCloseable / Closeable resource; a failure while closing is not rethrown. */
    public static void closeResource(Object resource) {
        // Any Exception from close is swallowed, but Errors still propagate. An object of neither
        // type is left untouched.
        try {
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else if (resource instanceof Closeable) {
                ((Closeable) resource).close();
            }
        } catch (Exception ignored) {
            // The scope is closing either way.
        }
    }
}
