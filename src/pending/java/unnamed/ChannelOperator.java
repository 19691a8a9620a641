/*
 * Job runner that can produce a copy of itself configured with a given coroutine context, capacity
 * and buffer policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ChannelOperator extends JobRunner {
    JobRunner copy(CoroutineContext context, int capacity, BufferPolicy policy);
}
