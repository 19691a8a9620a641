package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The chat request's event collector the tool loop hands its tool events to. */
typealias ToolEventChannel = FlowCollector<ChatEvent>
