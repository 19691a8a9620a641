/*
 * Holds one soft reference; volatile makes a write visible to reads on other threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache {

    public volatile SoftReference softRef;

}
