package unnamed;

/**
 * The activity-retained component (Hilt's ActivityRetainedCImpl): lives in the activity's retained
 * view model, so it survives configuration changes, and builds the activity components from the
 * app graph it belongs to.
 */
public final class RetainedComponent {
    public final AppComponents appComponent;
    /** This same instance, for code that reaches the component through a field. */
    public final RetainedComponent retainedComponent = this;

    public RetainedComponent(AppComponents appComponent) {
        // Throws NullPointerException on null, so appComponent is never null once the component
        // exists.
        appComponent.getClass();
        this.appComponent = appComponent;
    }
}
