@file:JvmName("StartupConcurrency")

package unnamed

import kotlin.Unit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs every block at once in a child scope and returns when all have finished; one failure
 * cancels the others and is rethrown.
 */
suspend fun runConcurrently(vararg blocks: suspend () -> Unit) {
    coroutineScope {
        for (block in blocks) {
            // Children run together, and coroutineScope waits for all of them before returning.
            launch { block() }
        }
    }
}
