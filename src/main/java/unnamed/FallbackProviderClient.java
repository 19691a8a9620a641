package unnamed;

import kotlinx.coroutines.Job;

/**
 * The room list's running programmatic scroll (ItemActions, ExpandedContent): a new scroll cancels the
 * one still running, so two jumps never fight over the list.
 */
public final class FallbackProviderClient {
    public Job scrollJob;

    public final void replace(Job job) {
        Job running = this.scrollJob;
        // Passing the running job again does not cancel it, so re-registering the same scroll
        // keeps it alive.
        if (running != null && running != job) {
            running.cancel(null);
        }
        // A finished job stays referenced until the next replace. Cancelling an already completed
        // job has no effect.
        this.scrollJob = job;
    }
}
