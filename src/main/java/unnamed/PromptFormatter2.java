package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The prompt trace log (debug screen "prompt_trace_debug"): ChatAttachmentService.appendLogEntry
 * records one PromptTraceEntry per provider request, newest first and at most 200; the memory side
 * files the recall result of a request under its LogKey in {@link #contexts}, which the entry
 * then carries. Clearing the log empties the entries and the contexts together (under this
 * object's lock).
 */
public final class PromptFormatter2 {
    /** The id of the last recorded entry. */
    public final AtomicLong nextId = new AtomicLong(0L);
    /** Request key -> the memory recall used for that request. */
    public final Map<LogKey, CachedResult> contexts = new LinkedHashMap<>();
    /** The recorded entries, newest first. */
    public final TraceLog entries = new TraceLog();
    /** The list the trace screen shows (the entries' flow). */
    public final MutableStateFlow uiState = entries;
    /** The same list, read-only (DelegatingViewState's state). */
    public final FlowHolder updates = new FlowHolder(entries);

    public PromptFormatter2() {
    }

    /** Files the memory recall of a request (replacing an older one under the same key). */
    public final void recordContext(LogKey key, CachedResult recall) {
        // The same lock that clearing takes, so filing a recall cannot interleave with emptying
        // the entries and contexts.
        synchronized (this) {
            // LinkedHashMap keeps insertion order; replacing the value under an existing key
            // leaves that key in its first position.
            this.contexts.put(key, recall);
        }
    }
}
