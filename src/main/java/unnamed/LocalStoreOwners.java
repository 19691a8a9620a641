package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * The view-model store owner in scope: the one a navigation destination provides (its back stack
 * entry), else the one of the view tree (the activity); null when there is none.
 */
public final class LocalStoreOwners {
    private LocalStoreOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        // Call only during composition with the current composer; the result is null when no owner
        // is provided or set on the view tree.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}
