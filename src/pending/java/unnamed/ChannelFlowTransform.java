/*
 * Channel flow operator that forwards collection directly to the wrapped upstream flow. It can
 * re-create itself with a new context, capacity and buffer policy.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;

public final class ChannelFlowTransform extends ChannelFlowOperator {

    public ChannelFlowTransform(JobRunner jobRunner, CoroutineContext continuation, int capacity, BufferPolicy bufferPolicy, int mask) {
        // Mask bits choose defaults: bit 2 replaces the context with Core4.INSTANCE, bit 4 sets
        // capacity to -3, and bit 8 sets BufferPolicy.SUSPEND. For example, mask 6 overrides
        // context and capacity but keeps the given policy.
        super(jobRunner, (mask & 2) != 0 ? Core4.INSTANCE : continuation, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferPolicy.SUSPEND : bufferPolicy);
    }

    @Override
    public final ChannelFlow create(CoroutineContext continuation, int capacity, BufferPolicy bufferPolicy) {
        // The copy reuses this.flow, so it collects the same upstream with only the new settings
        // changed.
        return new ChannelFlowTransform(this.flow, continuation, capacity, bufferPolicy);
    }

    @Override
    public final JobRunner dropChannelOperators() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation continuation) {
        Object result = flow.collect(collector, continuation);
        // The suspension marker is passed back so the caller is resumed later; any completed
        // result is replaced by UnitValue.instance.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return UnitValue.instance;
    }

    public ChannelFlowTransform(JobRunner jobRunner, CoroutineContext continuation, int capacity, BufferPolicy bufferPolicy) {
        super(jobRunner, continuation, capacity, bufferPolicy);
    }
}
