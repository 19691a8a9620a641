package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's state-holding view models: the real androidx ViewModel (its scope, clearing and
 * closeables), so instances are real view models for the ViewModelStore.
 */
public abstract class BaseViewModel extends ViewModel {
    protected BaseViewModel() {
        // No closeables are passed here, so any must be added after construction.
        super();
    }
}
