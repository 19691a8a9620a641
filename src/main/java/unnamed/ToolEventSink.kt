package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Where the tool loop emits its progress events (tool started / finished / failed). */
typealias ToolEventSink = FlowCollector<ChatEvent>
