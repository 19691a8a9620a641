package unnamed

/** Keeps a tool-card sink in step with a tool-card source for as long as the collecting scope runs. */
object ToggleCollector {
    suspend fun collect(source: ToolCardState, sink: ToolCardState) {
        // Each value goes to sink.show in arrival order. This call returns only when collection of
        // the source ends or the caller is cancelled.
        source.switches().collect { sink.show(it) }
    }
}
