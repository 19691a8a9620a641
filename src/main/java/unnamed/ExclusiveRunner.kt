package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ExclusiveRunner {
    val mutex = Mutex()

    val currentRequest = MutableStateFlow<ActiveRequest?>(null)

    /**
     * Publishes [request] as the current one and suspends until it is answered;
     * only one request is active at a time.
     */
    suspend fun execute(request: ShortRequest): Any? = mutex.withLock {
        // The finally clears the published request whether it was answered, failed or cancelled,
        // while the lock is still held.
        try {
            // Suspends until whoever observes currentRequest resumes the continuation; that value
            // becomes the result.
            suspendCancellableCoroutine<Any?> { continuation ->
                currentRequest.value = ActiveRequest(request, continuation)
            }
        } finally {
            currentRequest.value = null
        }
    }

    suspend fun callShort(request: String): Any? {
        return execute(ShortRequest(request, RequestDuration.Short))
    }
}
