package unnamed;

/**
 * The view model that keeps an activity's retained component across configuration changes (Hilt's
 * ActivityRetainedComponentViewModel), with the holder of the activity's saved-state extras.
 */
public final class ComponentViewModel extends BaseViewModel {
    public final RetainedComponent component;
    public final ExtrasHolder extrasHolder;

    /**
     * Both fields are fixed here. Only the holder's extras are reset later, in onCleared.
     */
    public ComponentViewModel(RetainedComponent component, ExtrasHolder extrasHolder) {
        this.component = component;
        this.extrasHolder = extrasHolder;
    }

    @Override
    protected final void onCleared() {
        // The base clearing runs first, and the extras are dropped after it.
        super.onCleared();
        // The extras belong to the destroyed activity; a later handle request must not use them.
        this.extrasHolder.extras = null;
    }
}
