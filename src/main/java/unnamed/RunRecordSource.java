package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Where the memory screen reads a long-term consolidation run record (TaskStatusResolver): the
 * current one, or one refreshed by starting the run. Suspend functions in the explicit-continuation
 * form; each answers a RunRecord or null.
 */
public interface RunRecordSource {
    Object loadRecord(Continuation continuation);

    Object refreshRecord(Continuation continuation);
}
