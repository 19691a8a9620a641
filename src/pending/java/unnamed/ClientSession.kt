package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

interface ClientSession : CoroutineScope, Closeable {
    companion object {
        /**
         * Runs the request on [scope] in a call context whose job is a child of the request's job
         * and is cancelled when the calling coroutine's job is cancelled.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        suspend fun runScoped(scope: CoroutineLauncher, config: MemoryImporter): Any? {
            // The call job is a child of the execution job, so cancelling that job also cancels
            // this call.
            val callJob = Job(config.executionJob)
            val callContext = scope.coroutineContext + callJob + callCoroutineName
            val callerJob = currentCoroutineContext()[Job]
            if (callerJob != null) {
                // onCancelling with invokeImmediately makes the caller's cancellation, even one
                // already under way, cancel the call job at once.
                val cancelHandle = callerJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
                    if (cause != null) callJob.cancel()
                }
                // Disposing the handle once the call finishes keeps the caller's job from holding
                // a handler for every finished call.
                callJob.invokeOnCompletion { cancelHandle.dispose() }
            }
            val deferred = scope.async(callContext + CallContextElement(callContext)) {
                scope.execute(config)
            }
            // Waiting here propagates the call's result or exception to the caller.
            return deferred.await()
        }
    }
}
