package unnamed

class LaunchTask(
    private val holder: ValueHolder3,
    private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Unit,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Only one launched job per holder runs at a time; each new value replaces the previous job.
     */
    override suspend fun emit(value: Any?) {
        val block = this.block

        val undispatched = CoroutineStart.UNDISPATCHED

        // Cancel the previous job, if any, and wait for it to finish
        val h = holder
        val currentScope = h.value as ChildScope?
        if (currentScope != null) {
            // mode picks which cancellation cause the previous job sees, so its handlers can tell
            // the two cases apart.
            if (mode != 0) {
                val cause = ContinuationCancellation()
                currentScope.cancel(cause)
            } else {
                val cause = AnchoredDragCancellationException()
                currentScope.cancel(cause)
            }
            // Joining before launching keeps the old and new blocks from running at the same time.
            currentScope.join()
        }

        // Launch the block for the new value and remember its job
        h.value = CoroutineLauncher.launch(scope, null, undispatched, ActionRunner(block, value, scope, null, mode), 1)
    }
}
