package unnamed;

import android.view.View;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Finds the view-model store owner set on a view or one of its parents (null when none is).
 */
public final class StoreOwnerLookup {
    /**
     * Private so the class, which only offers the static find, is never instantiated.
     */
    private StoreOwnerLookup() {
    }

    public static ViewModelStoreOwner find(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
