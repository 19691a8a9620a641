/*
 * Reads the active network's state from a ConnectivityManager into a NetworkState of connected,
 * validated, metered and not-roaming flags. When the platform denies access, it logs the error and
 * falls back to defaults.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateReader {
    public static final String TAG = Logger2.tag("NetworkStateTracker");

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        connectivityManager.getClass();
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isNotRoaming = false;
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean isValidated = false;
            try {
                // A SecurityException from the capability lookup is logged and leaves isValidated
                // false, while the remaining flags are still read.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    isValidated = networkCapabilities.hasCapability(16);
                }
            } catch (SecurityException e) {
                Logger2.get().error(TAG, "Unable to validate active network", e);
            }
            boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
            // With no active network info, isNotRoaming stays false.
            if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) {
                isNotRoaming = true;
            }
            return new NetworkState(isConnected, isValidated, isActiveNetworkMetered, isNotRoaming);
        } catch (SecurityException e2) {
            Logger2.get().error(TAG, "Unable to get active network state", e2);
            // A SecurityException anywhere else yields a disconnected, unvalidated, unmetered
            // state that counts as not roaming.
            return new NetworkState(false, false, false, true);
        }
    }
}
