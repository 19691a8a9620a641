/*
 * Names a Future type that adds no members of its own.
 */
package unnamed;

import java.util.concurrent.Future;

public interface PendingResult extends Future {
}
