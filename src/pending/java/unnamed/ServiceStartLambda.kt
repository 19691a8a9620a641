/*
 * Runs one of four actions on host chosen by kind: 0 starts, 1 stops, 2 restarts and any other
 * value pauses. Only stop returns its own result.
 */
package unnamed

class ServiceStartLambda(
    private val kind: Int,
    private val host: TouchConfigHolder
) : SuspendLambda(1) {
    override suspend fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> (host.startAction as StartAction).startNow()
            1 -> return (host.stopAction as StopAction).stopNow(true)
            2 -> (host.restartAction as RestartAction).restartNow()
            else -> (host.pauseAction as PauseAction).pauseNow(true)
        }
        return Unit
    }
}
