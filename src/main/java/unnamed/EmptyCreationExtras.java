package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The real empty CreationExtras (CreationExtras.Empty), handed to view-model factories by owners that have no extras. */
public final class EmptyCreationExtras {
    /**
     * The library's own singleton, so identity checks against CreationExtras.Empty hold.
     */
    public static final CreationExtras Empty = CreationExtras.Empty.INSTANCE;

    private EmptyCreationExtras() {
    }
}
