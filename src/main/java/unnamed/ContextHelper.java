package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells listeners when the activity's context is available: a listener added after that is
 * called by its adder at once (context is set), the others when the activity dispatches.
 */
public final class ContextHelper {
    public volatile BaseActivity context;
    /**
     * Copy-on-write lets listeners be added or removed while dispatch is iterating, without a
     * ConcurrentModificationException.
     */
    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public final void dispatch(BaseActivity activity) {
        // The context is set before the loop, so a listener added during dispatch already finds it
        // non-null.
        this.context = activity;
        for (OnContextAvailableListener listener : this.listeners) {
            listener.onContextAvailable(activity);
        }
    }
}
