package unnamed;

/**
 * The activity component's type as the activity's component manager hands it out (Hilt's
 * generated ActivityComponent); FeatureFlagsProvider is its one implementation.
 */
public interface ActivityComponent {
}
