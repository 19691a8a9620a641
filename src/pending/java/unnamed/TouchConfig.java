/*
 * Constants: NONE is 0, and TAP_TIMEOUT_MS is ViewConfiguration's tap timeout, read at class load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TouchConfig {

    public static final int NONE = 0;

    public static final long TAP_TIMEOUT_MS = ViewConfiguration.getTapTimeout();
}
