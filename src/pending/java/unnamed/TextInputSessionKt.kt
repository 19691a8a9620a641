/*
 * Starts a text input session for an attached node. When a platform-options local is present,
 * control is handed to a fallback instead.
 */
package unnamed

import kotlin.coroutines.Continuation

val defaultPlatformOptions: PlatformFilter = PlatformFilter(PlatformOptions.defaultValue)

suspend fun establishTextInputSession(
    request: TextInputRequest,
    block: Function2<InputSessionApi, Continuation<Nothing>, Any?>,
) {
    // The node must be attached; otherwise this throws before any lookup.
    if (!request.node.isAttached) throw IllegalStateException("establishTextInputSession called from an unattached node")
    val owner = CoroutineLauncher.ownerOf(request)
    val nodeState = CoroutineLauncher.layoutNodeOf(request).localMap as NodeState
    // The session starts only when the lookup finds no value.
    if (LocalValues.lookup(nodeState, defaultPlatformOptions) == null) {
        startInputSession(owner, block)
    } else {
        ComposeFallback.onIntercepted()
    }
}

private suspend fun startInputSession(
    owner: InputSessionOwner,
    block: Function2<InputSessionApi, Continuation<Nothing>, Any?>,
): Nothing = owner.runSession(block)
