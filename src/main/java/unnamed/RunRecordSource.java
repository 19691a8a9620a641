package unnamed;

/**
 * Where the memory screen reads a long-term consolidation run record (TaskStatusResolver): the
 * current one, or one refreshed by starting the run. Suspend functions in the explicit-continuation
 * form (the continuation typed Object, as the Kotlin caller passes its own frame); each answers a
 * RunRecord or null.
 */
public interface RunRecordSource {
    /**
     * Like any suspend function in this form, each method may return the suspension marker instead
     * of a RunRecord.
     */
    Object loadRecord(Object continuation);

    Object refreshRecord(Object continuation);
}
