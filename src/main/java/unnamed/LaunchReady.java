/*
 * An immutable launch state that holds a non-null start target.
 */
package unnamed;

/** The start is known: the navigation host starts at target's route. */
public final class LaunchReady implements LaunchState {
    public final BannerState target;

    public LaunchReady(BannerState target) {
        // getClass makes a null target throw a NullPointerException here, at construction.
        target.getClass();
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        // Targets are compared with == rather than equals, so two distinct BannerState objects
        // give unequal states.
        return this == other || (other instanceof LaunchReady && this.target == ((LaunchReady) other).target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(target=" + this.target + ")";
    }
}
