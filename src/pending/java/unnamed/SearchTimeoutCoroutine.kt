/*
 * Runs search coroutines around shared session state. `runSearchSession` sets the session's
 * searching flag and runs `SearchInnerCoroutine` exclusively on the task runner. On every exit it
 * clears `searching` and `active` and cancels the pending waiters, rethrowing any error.
 * `runSearchNode` launches a loader task, awaits the node's result, and emits the pending value
 * wrapped according to that result. It then clears the pending value.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runSearchSession(
    session: SearchSession,
    request: SearchRequest,
    options: SearchOptions,
    timeoutMs: Long,
) {
    val cancellable = session.cancellable;
    val searchScope = scopeOf(coroutineContext);
    session.searching = true;
    try {
        session.taskRunner.runExclusive(
            mode = DispatchMode.Default,
            block = SearchInnerCoroutine(request, session, options, timeoutMs, searchScope, null),
        );
        cancellable.resumeAll();
    } catch (error: CancellationException) {
        session.searching = false;
        // The cancellation cause is handed to waiters, unlike other failures, and is then rethrown
        // so the caller's scope sees the cancellation.
        cancellable.cancelAll(error);
        session.active = false;
        throw error;
    } catch (error: Throwable) {
        session.searching = false;
        cancellable.cancelAll(null);
        session.active = false;
        throw error;
    }
    session.searching = false;
    cancellable.cancelAll(null);
    session.active = false;
}

suspend fun CoroutineScope.runSearchNode(
    node: SearchNode,
    state: SearchState2,
    timeoutMs: Long,
    eventBus: EventBus<SearchEvent>,
) {
    CoroutineLauncher.launchTask(this, null, null, ResourceLoadLambda(7, timeoutMs, null, state, eventBus), 3);
    val result = node.awaitResult();
    val pending = state.pendingValue;
    if (pending != null) {
        eventBus.emit(if (result) DelegatingWrapper2(pending) else SuspendingHolder(pending));
    };
    state.pendingValue = null
}
