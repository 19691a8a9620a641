package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** The current ViewModelStoreOwner of the composition (the real LocalViewModelStoreOwner); null when none is provided. */
public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    /**
     * Call only while composing: the owner is read from a composition local through this composer.
     */
    public static ViewModelStoreOwner currentStoreOwner(Composer composer) {
        // The 0 is the changed-flags argument; no owner above gives null.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
