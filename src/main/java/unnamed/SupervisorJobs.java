package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * SupervisorJob() in the Java form: a job whose children fail independently of one another.
 */
public final class SupervisorJobs {
    private SupervisorJobs() {
    }

    public static CompletableJob create() {
        // With a null parent this is a root job. A failing child cancels neither this job nor its
        // siblings.
        return SupervisorKt.SupervisorJob(null);
    }
}
