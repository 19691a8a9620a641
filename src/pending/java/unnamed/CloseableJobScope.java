/*
 * Base class for client sessions that own a lazily built coroutine context and can be closed. The
 * context is created on first access through scopeLazy. close cancels the job element found in
 * that context. An atomic flag lets close act only on its first call, even when several calls
 * race.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

public abstract class CloseableJobScope implements ClientSession {
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(CloseableJobScope.class, "closed");

    /**
     * The updater finds this field by the name "closed" through reflection, so it must stay a
     * volatile int with exactly that name.
     */
    private volatile int closed;

    public final LazyValue2 jobLazy;

    public final LazyValue2 scopeLazy;

    public CloseableJobScope() {
        this.closed = 0;
        this.jobLazy = new LazyValue2(new LazyInitializer(this, 0));
        this.scopeLazy = new LazyValue2(new LazyInitializer(this, 1));
    }

    @Override // unnamed.ClientSession
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.scopeLazy.getValue();
    }

    @Override
    public void close() {
        CancellableJob job;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = closedUpdater;
        // Only the call that moves closed from 0 to 1 goes on; later calls return at once. A close
        // before any other use still builds the context through scopeLazy.
        if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 1)) {
            CoroutineContext.Element element = getCoroutineContext().get(ResponseRecord.key);
            // A missing element, or one of another type, is left alone rather than cancelled.
            if (element instanceof CancellableJob) {
                job = (CancellableJob) element;
            } else {
                job = null;
            }
            if (job != null) {
                job.cancel();
            }
        }
    }
}
