package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * The request [ExclusiveRunner] currently publishes, with the continuation whose resumption
 * answers it (the suspended execute call returns that value).
 */
class ActiveRequest(val request: ShortRequest, val continuation: CancellableContinuation<Any?>)
