/*
 * Constraint tracker for network conditions. It reports whether a work item's constraints include
 * a network request, and builds a callback flow that watches network state for given constraints.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkStatusFlow implements ConstraintTracker {
    public final ConnectivityManager connectivityManager;

    public NetworkStatusFlow(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isNetworkAvailable(WorkInfoItem workInfoItem) {
        // Only checks whether the constraints carry a network request, not whether a connection
        // currently exists.
        return workInfoItem.constraints.networkRequest() != null;
    }

    @Override
    public final CallbackChannelFlow observeNetworkState(WorkConstraints constraints) {
        // Capacity -2 selects the channel's default buffered size, and a full buffer suspends the
        // sender rather than dropping values.
        return new CallbackChannelFlow(new ContinuationWorker(constraints, this, null, 6), EmptyContext.INSTANCE, -2, OverflowStrategy.SUSPEND);
    }
}
