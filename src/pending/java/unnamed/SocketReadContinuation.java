/*
 * Continuation holding a buffer and socket channel across suspensions of
 * TokenCounterFactory.readBuffer; resuming stores the result, sets the sign bit of labelState and
 * calls readBuffer again with itself.
 */
package unnamed;

import java.nio.channels.SocketChannel;

public final class SocketReadContinuation extends Continuation2 {
    public ReadBuffer buffer;
    public SocketChannel channel;
    public int labelState;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return TokenCounterFactory.readBuffer(null, null, null, this);
    }

    public SocketReadContinuation(Resumable continuation) {
        super(continuation);
    }
}
