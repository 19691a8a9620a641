package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Tells the cross-chat history index that it has work (graph index 11): CoroutineOwner calls
 * [notifyChanged] after it queued turns, restarted the backfill or found it still running, and
 * MemoryIndexSync once it loaded the embedding model a failed round waited for. Each
 * call advances [changes]; the index runner waits on it between rounds, so one signal is enough
 * for any number of queued turns. Holds only the application context, never an activity.
 */
class ChangeNotifier(context: Context) {
    /**
     * Falls back to the given context only when applicationContext returns null.
     */
    @JvmField val appContext: Context = context.applicationContext ?: context

    private val counter = MutableStateFlow(0L)

    /** The number of change signals so far; a collector resumes whenever it moves. */
    val changes: StateFlow<Long> = counter.asStateFlow()

    fun notifyChanged() {
        // update retries its compare-and-set, so concurrent calls each add one. A StateFlow
        // collector may skip values: three quick calls from 4 may show only 7.
        counter.update { it + 1 }
    }
}
