/*
 * Coroutine continuation for PlatformAdapter.decodeBody. Its fields keep the decode's locals
 * across suspension points, and invokeSuspend stores the resumed result and calls decodeBody again
 * with this continuation.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteDecodeContinuation extends AbstractDisposable {
    public Long length;
    public CallContext context;
    public InputChannel channel;
    public Charset charset;
    public byte[] bytes;
    public ByteChunk firstChunk;
    public ByteChunk secondChunk;
    public int index;
    public Object result;
    /**
     * Records which suspension point decodeBody resumes at.
     */
    public int label;
    public final PlatformAdapter adapter;

    public ByteDecodeContinuation(final PlatformAdapter adapter, final AbstractDisposable completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        return this.adapter.decodeBody(null, null, null, null, this);
    }
}
