/*
 * Bridges a RetryHandler source to a flow collector. Each invoke wraps the downstream collector in
 * a StreamEventCollector that carries the transform, charset, context and payload, then lets the
 * source push into it. The result follows the coroutine convention of returning either the
 * suspension marker or Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class CharsetBoundCollector implements Outcome2 {
    public final RetryHandler source;
    public final StreamTransform transform;
    public final Charset charset;
    public final TypeInfo context;
    public final Object payload;

    public CharsetBoundCollector(RetryHandler source, StreamTransform transform, Charset charset, TypeInfo context, Object payload) {
        this.source = source;
        this.transform = transform;
        this.charset = charset;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke(FlowCollector collector, Continuation continuation) {
        StreamEventCollector streamCollector = new StreamEventCollector(
                collector,
                this.transform,
                this.charset,
                this.context,
                this.payload
        );

        // If process suspends, the marker is passed up unchanged so the caller suspends too; any
        // other return means the source finished, and Unit is reported.
        Object result = this.source.process(streamCollector, continuation);
        Object suspendedResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == suspendedResult ? result : UnitValue.instance;
    }
}
