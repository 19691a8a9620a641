package unnamed;

import androidx.navigation.NavigatorProvider;

/** The navigator provider at the root of a navigation graph, shared by its nested graph builders. */
public final class RootDestination {
    public final NavigatorProvider provider;

    public RootDestination(NavigatorProvider provider) {
        // The same provider serves every nested graph built under this root.
        this.provider = provider;
    }
}
