package unnamed;

/**
 * The activity entry point that hands out the view-model factory parts (Hilt's
 * DefaultViewModelFactories.ActivityEntryPoint); the activity component implements it.
 */
public interface FactoryEntryPoint {
}
