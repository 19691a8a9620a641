package unnamed;

/**
 * Builds the view-model component (Hilt's ViewModelCBuilder) for one view model: the app graph
 * (container) and the activity-retained component it hangs from. ViewModelFactory kind 1 reads both.
 * kind is the index the activity passes (18) and selects nothing else.
 */
public final class FactoryDelegate {
    public final AppComponents container;
    public final RetainedComponent retainedComponent;
    public final int kind;

    /**
     * Only stores the parts. Nothing is built until the factory reads container and
     * retainedComponent.
     */
    public FactoryDelegate(AppComponents container, RetainedComponent retainedComponent, int kind) {
        this.container = container;
        this.retainedComponent = retainedComponent;
        this.kind = kind;
    }
}
