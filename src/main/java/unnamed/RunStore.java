package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The memory screen's start of a long-term consolidation (TaskStatusResolver): refreshInfo starts
 * a run now (queues consolidate_long_term_memory for MEMORY.md's content unless one is active),
 * loadInfo only reports whether one is active. Both answer a RunInfo; suspend functions in the
 * explicit-continuation form (the continuation typed Object, so that the Kotlin caller passing its
 * own frame sees a plain function), handing to MemoryRepository.
 */
public final class RunStore {
    /** The maintenance job types whose runs it reports. */
    public static final List<String> keys = List.of("consolidate_long_term_memory");

    public final MemoryRepository repository;

    public RunStore(MemoryRepository repository) {
        // A null repository fails here, at construction, rather than on the first call.
        repository.getClass();
        this.repository = repository;
    }

    public final Object loadInfo(boolean force, Object continuation) {
        // The cast throws ClassCastException unless the caller passes a real Continuation.
        return this.repository.longTermConsolidation(false, force, (Continuation) continuation);
    }

    public final Object refreshInfo(boolean force, Object continuation) {
        // Differs from loadInfo only in the first flag passed to longTermConsolidation.
        return this.repository.longTermConsolidation(true, force, (Continuation) continuation);
    }
}
