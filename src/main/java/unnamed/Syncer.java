package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Runs a sync block on the executor scope when the network is up; returns null when offline.
 */
public final class Syncer {
    public final ExecutorScope executorScope;
    public final GermApiStatusProvider statusProvider;

    public Syncer(ExecutorScope executorScope, GermApiStatusProvider statusProvider) {
        this.executorScope = executorScope;
        this.statusProvider = statusProvider;
    }

    public final Job sync(Function2 block) {
        // The network state is checked only at this call; a block already launched keeps running
        // if the network drops. Callers must handle the null.
        if (!this.statusProvider.isOnline()) {
            return null;
        }
        // The block runs in executorScope; the returned Job can cancel it.
        return CoroutineUtils.launchCoroutine(this.executorScope, null, null, block, 3);
    }
}
