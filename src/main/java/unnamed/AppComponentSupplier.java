package unnamed;

import android.app.Application;

/**
 * Supplies the application's singleton component, built on the application context.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        // Each call builds a new component; AppComponentManager's locking keeps this to one call
        // per manager.
        return new AppComponent(new AppContextModule(this.application));
    }
}
