package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The lifecycle of one view model's component (Hilt's RetainedLifecycleImpl): listeners added while
 * it lives are told once when the view model is cleared; none may be added after that.
 */
public final class LifecycleHolder {
    public final Set<Runnable> listeners = new LinkedHashSet<>();
    public boolean cleared;

    public final void addOnClearedListener(Runnable listener) {
        // The listeners have already run, so one added now would never be told; it fails loudly
        // instead.
        if (this.cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
        this.listeners.add(listener);
    }

    public final void removeOnClearedListener(Runnable listener) {
        this.listeners.remove(listener);
    }

    /** Called when the view model is cleared (ViewModelFactory registers it as a closeable). */
    public final void clear() {
        // Set before the listeners run, so a listener that tries to add another one fails instead
        // of being missed.
        this.cleared = true;
        // Listeners run in the order they were added.
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
