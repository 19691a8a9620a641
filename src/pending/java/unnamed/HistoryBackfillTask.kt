/*
 * Runs as a resumable coroutine body whose label field records the step reached. It loads the
 * stored backfill job state, saves a RUNNING copy of it, loads the entry list, and then writes an
 * updated copy of each entry whose status is "eligible". Before each suspending call it stores
 * what later steps need in the saved fields and sets label. When runStep is resumed with that
 * call's result, it jumps straight to the matching step. invoke builds a fresh instance through
 * create and starts it at label 0.
 */
package unnamed

/**
 * Marks the history backfill as running and refreshes every eligible entry.
 */
class HistoryBackfillTask(manager: BackfillManager, completion: CoroutineCallback) : CoroutineBlock(1, completion), AsyncFn1 {
    /**
     * Keeps the store across the suspension at label 1 so the RUNNING state can be saved to it
     * after resuming; it is cleared once used.
     */
    @JvmField var savedStore: BackfillStore? = null
    @JvmField var savedManager: BackfillManager? = null
    /**
     * Together with savedIndex and savedManager, this keeps the loop's position across each
     * per-entry write, which runs at label 4.
     */
    @JvmField var savedIterator: Iterator<*>? = null
    @JvmField var savedIndex: Int = 0
    @JvmField var label: Int = 0
    @JvmField val manager: BackfillManager = manager

    override fun create(completion: CoroutineCallback): CoroutineCallback {
        return HistoryBackfillTask(manager, completion)
    }

    override fun runStep(result: Any?): Any? {
        var current = this.manager
        val store = current.store
        val state = label
        var index = 0
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val entries: Iterator<*>
        // Label 4 means an entry write has just finished, so the loop continues from the saved
        // iterator instead of reloading the list.
        if (state == 4) {
            index = savedIndex
            entries = savedIterator!!
            current = savedManager!!
            ResultChecks.throwOnFailure(result)
        } else {
            val list: Any?
            if (state == 3) {
                ResultChecks.throwOnFailure(result)
                list = result
            } else {
                if (state != 2) {
                    val target: BackfillStore?
                    val loaded: Any?
                    if (state == 1) {
                        target = savedStore
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        savedStore = store
                        label = 1
                        // Label is set to 1 before the query, so if it suspends, the resumed call
                        // takes the state == 1 branch with the loaded state as result.
                        loaded = DbRunner.query(this, store.database, true, false, DbQuery(9))
                        if (loaded === suspended) {
                            return suspended
                        }
                        target = store
                    } else {
                        // Any other label means runStep was reached without the instance having
                        // been started at label 0.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val saved = loaded as BackfillJobState?
                    // Start from an idle record when no state has been stored yet.
                    val running = BackfillJobState.copyState(
                        saved ?: BackfillJobState("history_backfill", null, null, 1, "IDLE", BackfillManager.now()),
                        null,
                        "RUNNING",
                        BackfillManager.now(),
                        1
                    )
                    savedStore = null
                    label = 2
                    // Label 2 is set before saving, so a suspended save resumes at the state == 2
                    // branch, which goes straight on to loading the entry list.
                    if (target!!.saveState(running, this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                label = 3
                list = DbRunner.query(this, store.database, true, false, DbQuery(8))
                if (list === suspended) {
                    return suspended
                }
            }
            entries = (list as Iterable<*>).iterator()
        }
        while (true) {
            val hasNext = entries.hasNext()
            var outcome: Any? = UnitResult.INSTANCE
            if (!hasNext) {
                return outcome
            }
            val entry = entries.next() as BackfillEntry
            // Only entries whose status equals "eligible" are rewritten; all others are skipped
            // without suspending.
            if (Equality.areEqual(entry.status, "eligible")) {
                val entryStore = current.store
                val updated = BackfillEntry.copyEntry(entry, 0L, BackfillManager.now(), 12287)
                savedStore = null
                savedManager = current
                savedIterator = entries
                savedIndex = index
                label = 4
                val database = entryStore.database
                // If the write completes at once, the loop moves on to the next entry; if it
                // suspends, the saved iterator lets the label 4 branch pick up the remaining
                // entries later.
                val written = DbRunner.execute(this, StoreUpdate(entryStore, updated, null, 4), database)
                if (written === suspended) {
                    outcome = written
                }
                if (outcome === suspended) {
                    break
                }
            }
        }
        return suspended
    }

    override fun invoke(arg: Any?): Any? {
        return (create(arg as CoroutineCallback) as HistoryBackfillTask).runStep(UnitResult.INSTANCE)
    }
}
