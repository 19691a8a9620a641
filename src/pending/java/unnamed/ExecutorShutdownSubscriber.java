/*
 * Wraps a Delay so the executor is shut down once the delegate has handled either a value or an
 * error, even if the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownSubscriber extends Delay {
    public final Delay delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownSubscriber(Delay delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable error) {
        ThreadPoolExecutor executor = this.executor;

        try {
            this.delegate.onError(error);
        } finally {
            // shutdown lets tasks already submitted finish but rejects new ones, so the executor
            // takes no work after the first signal.
            executor.shutdown();
        }

    }

    public final void onNext(Input value) {
        ThreadPoolExecutor executor = this.executor;

        try {
            this.delegate.onNext(value);
        } finally {
            executor.shutdown();
        }

    }
}
