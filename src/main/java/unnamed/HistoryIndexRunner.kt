package unnamed

import android.util.Log
import kotlin.Unit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Keeps the cross-chat history index current from the start of the app: the first time (no
 * backfill checkpoint yet) it starts the backfill scan, then on every ChangeNotifier signal (and
 * when memory is switched) it
 * works the index queue and the backfill through a fresh CoroutineOwner (backfillAll) until no
 * work remains. Signals that arrive during a round are conflated into one more round. A failed
 * round is logged and retried on the next signal.
 */
class HistoryIndexRunner(
    private val notifier: ChangeNotifier,
    private val owners: () -> CoroutineOwner,
    private val scope: CoroutineScope,
    private val batchSize: Int = 32,
    // The memory switch: its change starts a round too, since the work waits while memory is off.
    private val memoryEnabled: Flow<Any?> = flowOf(null),
) {
    /**
     * Makes start launch the collector at most once, even when called from several threads.
     */
    private val started = AtomicBoolean(false)

    /** Starts the runner once; later calls return false. */
    fun start(): Boolean {
        if (!started.compareAndSet(false, true)) return false
        scope.launch {
            runLogged("history index start failed") {
                val owner = owners()
                // A read-only lookup. A null result means no backfill checkpoint has been stored
                // yet.
                val checkpoint = owner.projectionDao.database.runContext<ChatHistoryBackfillCheckpointEntity?>(
                    readOnly = true,
                    includeExceptionHandler = false,
                    context = RunContextBlock(9),
                )
                // Wrapped in runLogged, so a failure here is logged and the signal collection
                // below still starts.
                if (checkpoint == null) owner.runHistoryBackfill(true) else owner.checkBackfillIdle()
            }
            // combine emits only after both flows have a value, and the default flowOf(null) emits
            // at once. distinctUntilChanged drops repeated memory values. collect handles one
            // signal at a time, so rounds never overlap.
            combine(notifier.changes, memoryEnabled.distinctUntilChanged()) { _, _ -> }.collect { drain() }
        }
        return true
    }

    /** Works the queue and the backfill until nothing is left; returns the items rebuilt. */
    suspend fun drain(): Int {
        var total = 0
        runLogged("history index round failed") {
            val owner = owners()
            do {
                val summary = owner.backfillAll(batchSize)
                total += summary.count
            } while (summary.hasMore && summary.outcome == 4)
        }
        // Counts from rounds finished before a failure are still returned.
        return total
    }

    private suspend fun runLogged(message: String, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failure inside Log.w is swallowed too, so runLogged throws nothing except
            // cancellation.
            try {
                Log.w("HistoryIndexRunner", message, e)
            } catch (ignored: Throwable) {
            }
        }
    }
}
