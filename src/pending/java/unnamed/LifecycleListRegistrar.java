/*
 * Lifecycle observer that keeps one back-stack entry in a shared list. The entry is added when the
 * registrar is persistent or on ON_START, and removed on ON_STOP.
 */
package unnamed;

import java.util.List;

public final class LifecycleListRegistrar implements LifecycleEventObserver {

    public final boolean persistent;

    public final List registry;

    public final NavBackStackEntry observer;

    public LifecycleListRegistrar(NavBackStackEntry observer, List registry, boolean persistent) {
        this.persistent = persistent;
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // The checks run in order, so for a persistent registrar an ON_STOP event first re-adds
        // the entry and then removes it. The contains checks prevent duplicates.
        if (this.persistent && !this.registry.contains(this.observer)) {
            this.registry.add(this.observer);
        }
        if (event == LifecycleEvent.ON_START && !this.registry.contains(this.observer)) {
            this.registry.add(this.observer);
        }
        if (event == LifecycleEvent.ON_STOP) {
            this.registry.remove(this.observer);
        }
    }
}
