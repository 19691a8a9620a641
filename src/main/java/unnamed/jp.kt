package unnamed

import android.content.ClipData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click actions of the prompt-trace screen's dialogs (ComposeLambda6 kinds 21 and 22).
 * Kind 22 (entry dialog, Copy): puts the entry's system prompt on the clipboard, from the screen's
 * scope (the clipboard call suspends). Kind 23 (clear-log dialog, Clear): empties the trace log and
 * the memory recalls filed for it (PromptFormatter2, under its lock), then hides the entry dialog
 * ([first] state: the selected entry) and the clear dialog ([second] state: its visible flag).
 */
class jp(
    @JvmField val owner: Any,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val kind: Int,
) : ValueSource {
    override fun invoke(): Any {
        // Only kinds 22 and 23 are handled; any other kind throws.
        when (kind) {
            22 -> {
                val scope = owner as CoroutineScope
                val clipboard = first as Clipboard
                val entry = second as PromptTraceEntry
                // The copy runs in a coroutine because setClipEntry suspends, so invoke returns
                // before the clipboard is set.
                scope.launch {
                    clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("system prompt", entry.systemPrompt)))
                }
            }
            23 -> {
                val log = (owner as DelegatingViewState).viewModel
                // Both lists are cleared while holding the log's monitor, so code that also locks
                // the log sees both cleared or neither.
                synchronized(log) {
                    log.contexts.clear()
                    log.entries.clear()
                }
                // The dialog states are reset only after the log has been emptied.
                @Suppress("UNCHECKED_CAST")
                (first as MutableState<Any?>).value = null
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Any?>).value = false
            }
            else -> throw IllegalStateException("jp: no kind $kind")
        }
        return kotlin.Unit
    }
}
