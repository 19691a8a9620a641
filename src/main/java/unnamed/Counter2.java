/*
 * Holds one integer counter, starting at zero, that can be read and updated atomically from
 * several threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter2 {
   public final AtomicInteger count = new AtomicInteger(0);
}
