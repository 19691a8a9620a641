/*
 * Continuation state for ResultDecoder.a: it holds a decoder, a buffer with offset, length and
 * count, plus the last result and the label.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlin.coroutines.Continuation;

public final class ResultContinuation5 extends Continuation2 {

    public Decoder decoder;

    public byte[] buffer;

    public int offset;

    public int length;

    public int count;

    public Object result;

    public int label;

    @Override
    public final Object D(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending decoder.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling ResultDecoder.a again with null and zero arguments and this
        // continuation, and returns whatever that call returns.
        return ResultDecoder.a(null, null, 0, 0, this);
    }

    public ResultContinuation5(Continuation continuation) {
        super(continuation);
    }
}
