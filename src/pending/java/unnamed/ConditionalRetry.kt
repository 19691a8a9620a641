/*
 * Runs the callback through a ScopedLock. When the lock is not held, it waits on the host's gate
 * first and signals the gate's receiver afterwards.
 */
package unnamed

class ConditionalRetry(private val kind: Int, private val callback: suspend () -> Unit, private val dispatcher: RetryHost) {

    suspend fun apply(lock: ScopedLock): Any? {
        val startMode = StartMode.IMMEDIATE
        if (!lock.isHeld()) {
            val gate = dispatcher.gate()
            gate.awaitOpen()
        }

        val result = lock.runWith(startMode, CallbackStep(kind, null, callback))
        if (!lock.isHeld()) {
            val gate = dispatcher.gate()
            gate.receiver.signal(gate.firstArg, gate.secondArg)
        }
        return result
    }
}
