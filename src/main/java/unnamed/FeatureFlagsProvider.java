package unnamed;

import java.util.Map;

/**
 * The activity component (Hilt's ActivityCImpl) of MainActivity: built by ActivityComponentManager
 * from the app graph and the activity-retained component. It injects the activity
 * (MainActivityInjector reads repository) and hands the view-model factory its parts: the keys of the
 * injected view models and the graph and retained component the view-model component is built from.
 */
public final class FeatureFlagsProvider implements ActivityComponent, FactoryEntryPoint {
    public final AppComponents repository;
    public final AppComponents singleton;
    public final RetainedComponent retained;

    public FeatureFlagsProvider(AppComponents appComponent, RetainedComponent retainedComponent) {
        // repository and singleton are the same app graph object under two names, one for each
        // reader.
        this.repository = appComponent;
        this.singleton = appComponent;
        // The retained component is kept to build the view-model component beside the app graph.
        this.retained = retainedComponent;
    }

    /**
     * The view-model classes the view-model component provides (ViewModelFactory kind 1), keyed by
     * class name so that no class is loaded to answer (Hilt's LazyClassKeyMap).
     */
    public final Map keys() {
        // The keys are class names as strings, so building the map loads no view-model class.
        return ViewModelKeyMap.of(ViewModelComponentImpl.VIEW_MODEL_NAMES);
    }
}
