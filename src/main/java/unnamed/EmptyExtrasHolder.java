package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The real empty CreationExtras (CreationExtras.Empty), handed to view-model factories by owners that have no extras. */
public final class EmptyExtrasHolder {
    /**
     * The library's singleton itself, so identity comparisons against it hold.
     */
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtrasHolder() {
    }
}
