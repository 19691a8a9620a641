/*
 * Collects its upstream through a CollectorAdapter built from this flow, a fresh previous-value
 * holder and the downstream sink.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformingFlow implements DataFlow {
    public final DataFlow upstream;
    public final ValueTransform transform;
    public final BinaryOperation combiner;

    public TransformingFlow(DataFlow upstream, ValueTransform transform, BinaryOperation combiner) {
        this.upstream = upstream;
        this.transform = transform;
        this.combiner = combiner;
    }

    @Override
    public final Object collect(FlowSink sink, Continuation continuation) {
        // A new holder per collect call keeps separate collections from sharing state; it starts
        // at Sentinels.NONE.
        ValueRef previous = new ValueRef(0);
        previous.element = Sentinels.NONE;
        CollectorAdapter adapter = new CollectorAdapter(this, previous, sink, 1);
        Object outcome = upstream.collect(adapter, continuation);
        // A suspension marker is returned unchanged; a finished collection returns Unit.
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return UnitValue.instance;
    }
}
