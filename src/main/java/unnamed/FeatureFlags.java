/*
 * Holds two process-wide boolean flags in static atomic fields, both starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags {
    public static final AtomicBoolean buildConfigRead = new AtomicBoolean(false);
    public static final AtomicBoolean isWipEnabled = new AtomicBoolean(false);
}
