/*
 * Bundles an AtomicReference that starts at null with a new JobHolder for each instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference ref = new AtomicReference<>(null);
    public final JobHolder holder = new JobHolder();
}
