/*
 * Dispatches each event to every registered handler, in vector order, through dispatchEvent.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class EventHandlerRegistry {
    val handlers = mutableVectorOf<EventHandler>()

    suspend fun dispatch(event: Rect2) {
        handlers.forEach { dispatchEvent(it) { event } }
    }
}
