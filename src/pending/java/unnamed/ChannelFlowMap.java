/*
 * A ChannelFlowOperator that carries a three-argument transform. When collected, it runs a
 * CollectBlock built from itself and the collector inside a coroutine scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;

public final class ChannelFlowMap extends ChannelFlowOperator {
    public final TriFunction transform;

    public ChannelFlowMap(TriFunction transform, JobRunner upstream, CoroutineContext context, int capacity, BufferPolicy overflowPolicy) {
        super(upstream, context, capacity, overflowPolicy);
        this.transform = transform;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferPolicy overflowPolicy) {
        // Copies keep the same transform and upstream flow and change only the context, capacity
        // and overflow policy.
        return new ChannelFlowMap(this.transform, this.flow, context, capacity, overflowPolicy);
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object result = Objects2.coroutineScope(new CollectBlock(this, flowCollector, null), continuation);
        // A suspended scope passes the suspension marker upward; otherwise collection has finished
        // and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.instance;
    }
}
