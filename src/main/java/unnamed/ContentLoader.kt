/*
 * Imports memory content for the owning view model on the IO dispatcher and reports the outcome as
 * an event. The mode chooses importMemory or mergeMemory, and a missing importer or a null result
 * becomes a write failure. ContentException reasons are mapped to ImportError values, any other
 * error becomes WRITE_FAILED, and cancellation is rethrown without being reported. However the
 * import ends, the saving flag on the shared state is cleared.
 */
package unnamed

import kotlin.Unit

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentLoader(private val owner: EditorViewModel, private val mode: ContentMode, private val key: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventSender = owner.events
        val stateFlow = owner.state

        try {
            val result = withContext(Dispatchers.IO) {
                val importer = owner.importer ?: throw ContentException(ContentError.WRITE_FAILED)
                when (mode) {
                    ContentMode.REPLACE -> importer.importMemory(key)
                    ContentMode.MERGE -> importer.mergeMemory(key)
                }
            }
            val finalResult = result ?: throw ContentException(ContentError.WRITE_FAILED)
            eventSender.emit(ImportSuccess(finalResult))
        } catch (ce: CancellationException) {
            // Rethrown so that the catch-all below does not report a cancellation as a failed
            // import.
            throw ce
        } catch (ex: ContentException) {
            val error = when (ex.reason) {
                ContentError.FILE_TOO_LARGE, ContentError.TEXT_TOO_LARGE -> ImportError.INPUT_TOO_LARGE
                ContentError.BAD_APP_DATA -> ImportError.INVALID_APP_FORMAT
                ContentError.CURRENT_MEMORY_INVALID -> ImportError.CURRENT_MEMORY_INVALID
                ContentError.MODEL_UNAVAILABLE -> ImportError.MODEL_UNAVAILABLE
                ContentError.MODEL_REWRITE_FAILED -> ImportError.MODEL_REWRITE_FAILED
                ContentError.SOURCE_CHANGED -> ImportError.CONFLICT
                else -> ImportError.WRITE_FAILED
            }
            eventSender.emit(ImportFailure(error))
        } catch (e: Throwable) {
            eventSender.emit(ImportFailure(ImportError.WRITE_FAILED))
        } finally {
            // Reset the saving flag whatever the outcome
            while (true) {
                val cur = stateFlow.value
                val update = cur.copy(saving = false)
                if (stateFlow.compareAndSet(cur, update)) break
            }
        }
    }
}
