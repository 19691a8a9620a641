package unnamed;

import android.view.View;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Finds the saved-state registry owner set on a view or one of its parents (null when none is).
 */
public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    public static SavedStateRegistryOwner find(View view) {
        // A detached view has no parent, so only the view itself is checked.
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
