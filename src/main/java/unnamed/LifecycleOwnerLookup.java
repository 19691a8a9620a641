package unnamed;

import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

/**
 * Finds the lifecycle owner set on a view or one of its parents (null when none is).
 */
public final class LifecycleOwnerLookup {
    private LifecycleOwnerLookup() {
    }

    public static LifecycleOwner find(View view) {
        // Searches from the view up through its parents; the nearest owner set wins.
        return ViewTreeLifecycleOwner.get(view);
    }
}
