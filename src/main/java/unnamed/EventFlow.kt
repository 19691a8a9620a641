package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The read-only view of a view model's one-shot events (the screen collects it). */
class EventFlow(events: MutableSharedFlow<Any?>) : SharedFlow<Any?> by events
