/*
 * Continuation that stores the last resume value and re-enters EffectRunner.drain with itself. Its
 * public fields keep the decoder, buffer reference and index between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.encoding.Decoder;

public final class BufferedContinuation extends Continuation2 {

    public Decoder decoder;

    public int stateFlags;

    public ReadSource bufferRef;

    public int index;
    public Object resumeValue;

    public BufferedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        // Only the sign bit of stateFlags is set here; its lower bits are left unchanged for drain
        // to read.
        stateFlags |= Integer.MIN_VALUE;
        return EffectRunner.drain(null, 0, this);
    }
}
