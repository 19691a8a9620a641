/*
 * Lazily builds and caches the dependency-injection component for one MainActivity. getComponent
 * uses double-checked locking on the volatile component field and the lock object, so concurrent
 * first callers all receive one instance. createComponent first requires the application to
 * implement ComponentManager. It then fetches a RetainedComponent entry point through
 * componentBuilder and wraps that entry point's app and retained components in a
 * FeatureFlagsProvider.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

public final class ActivityComponentManager implements ComponentManager {

    public final MainActivity activity;

    public final ViewModelLazyHolder componentBuilder;

    public volatile FeatureFlagsProvider component;

    public final Object lock = new Object();

    public ExtrasHolder savedHolder;

    public ActivityComponentManager(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.componentBuilder = new ViewModelLazyHolder(mainActivity);
    }

    public final FeatureFlagsProvider createComponent() {
        Activity activity = this.activity;
        if (!(activity.getApplication() instanceof ComponentManager)) {
            // The message adds a manifest hint when the application is the plain
            // android.app.Application class, and otherwise names the class it found.
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. ".concat(Application.class.equals(activity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + activity.getApplication().getClass()));
        }
        RetainedComponent retained = (RetainedComponent) EntryPointAccess.get(this.componentBuilder, RetainedComponent.class);
        return new FeatureFlagsProvider(retained.appComponent, retained.retainedComponent);
    }

    @Override
    public final Object getComponent() {
        // The second null check inside the lock stops a thread that waited on the lock from
        // building a second component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }
}
