package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The activity's saved-state handle holder (Hilt's SavedStateHandleHolder): keeps the activity's
 * creation extras until the retained component first asks for its SavedStateHandle, which is then
 * made from them once. Built without extras, it belongs to an activity that is no ComponentActivity
 * and never takes any (enabled is false).
 */
public final class ExtrasHolder {
    public CreationExtras extras;
    public SavedStateHandle handle;
    public final boolean enabled;

    public ExtrasHolder(CreationExtras extras) {
        // enabled is fixed here. It stays true after the extras are used and dropped.
        this.enabled = extras != null;
        this.extras = extras;
    }

    public final SavedStateHandle getSavedStateHandle() {
        if (this.handle == null) {
            // Reached only when no handle was made while extras were still held, for example in a
            // holder built without extras.
            if (this.extras == null) {
                throw new IllegalStateException("The saved state handle cannot be made: the activity's creation extras are gone (the activity was destroyed)");
            }
            // The handle is made once. Every later call returns this same handle.
            this.handle = SavedStateHandleSupport.createSavedStateHandle(this.extras);
            // The extras are dropped once used, so they are not kept alive beside the handle.
            this.extras = null;
        }
        return this.handle;
    }

    /** True when neither a handle nor extras are left to make one. */
    public final boolean isInvalid() {
        return this.handle == null && this.extras == null;
    }
}
