/*
 * Wraps a socket channel, tracking the kinds of interest it wants as a bitmask and owning a holder
 * with one slot for a suspended waiter per interest kind. updateInterest edits the mask without
 * locks. close, called directly or through dispose, runs once: it clears the mask and fails any
 * waiter still parked.
 */
package unnamed;

import java.io.Closeable;
import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Result.Failure;

public abstract class AbstractNioChannel implements Closeable, Disposable2 {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public final ReadHandler pending = new ReadHandler();

    private volatile int _interestedOps = 0;

    public static final AtomicIntegerFieldUpdater interestedOpsUpdater =
            AtomicIntegerFieldUpdater.newUpdater(AbstractNioChannel.class, "_interestedOps");

    public abstract SocketChannel getChannel();

    @Override
    public void dispose() {
        close();
    }

    public int getInterestedOps() {
        return _interestedOps;
    }

    public void updateInterest(InterestKind op, boolean set) {
        int mask = op.flag;
        while (true) {
            // Read, compute, then compare-and-set: if another thread changed the mask in between,
            // the CAS fails and the loop retries on the fresh value. For example, a mask of 1 with
            // flag 2 set becomes 3.
            int oldVal = _interestedOps;
            int newVal;
            if (set) {
                newVal = oldVal | mask;
            } else {
                newVal = oldVal & ~mask;
            }

            if (interestedOpsUpdater.compareAndSet(this, oldVal, newVal)) {
                return;
            }
        }
    }

    @Override
    public void close() {
        // Only the call that flips closed from false to true does the teardown, so repeated close
        // or dispose calls do nothing.
        if (closed.compareAndSet(false, true)) {
            _interestedOps = 0;
            ReadHandler intrPending = pending;
            for (InterestKind intr : InterestKind.all) {
                // take the suspended waiter for this interest and fail it
                Resumable waiter = (CancellableResumable) ReadHandler.updaters[intr.ordinal()].getAndSet(intrPending, null);
                if (waiter != null) {
                    LightweightCancellationException cause = new LightweightCancellationException("Closed channel.", 0);
                    waiter.resume(new Failure(cause));
                }
            }
        }
    }
}
