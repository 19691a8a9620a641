package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The prompt trace entries (newest first) as a state flow the trace screen collects; clear()
 * empties it.
 */
class TraceLog private constructor(
    private val flow: MutableStateFlow<List<PromptTraceEntry>>,
) : MutableStateFlow<List<PromptTraceEntry>> by flow {
    constructor() : this(MutableStateFlow(emptyList()))

    fun clear() {
        flow.value = emptyList()
    }
}
