package unnamed;

/**
 * The application's component manager: builds the singleton component once, on first use, from
 * its supplier.
 */
public final class AppComponentManager implements ComponentManager {
    /**
     * Volatile so a thread reading outside the lock sees the component only after it is fully
     * built.
     */
    public volatile Object component;
    public final Object lock = new Object();
    public final ComponentSupplier supplier;

    public AppComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock, so a thread that waited here does not build a
                // second component.
                if (this.component == null) {
                    this.component = this.supplier.get();
                }
            }
        }
        return this.component;
    }
}
