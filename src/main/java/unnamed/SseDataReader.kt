package unnamed

import kotlin.Unit
import io.ktor.utils.io.ByteReadChannel

/**
 * Reads a server-sent event stream and hands the data of each event (its data: lines joined by
 * newlines) to onData; comment lines and the event/id fields are skipped. The stream ends at its
 * end or at a "[DONE]" data value.
 */
suspend fun readSseData(channel: ByteReadChannel, onData: suspend (String) -> Unit) {
    val buffer = StringBuilder()
    while (true) {
        val line = channel.readSseLine() ?: break
        // A blank line ends an event. The buffer is cleared before the checks, so a skipped event
        // leaves nothing behind.
        if (line.isEmpty()) {
            val data = buffer.toString()
            buffer.setLength(0)
            if (data.isBlank()) continue
            if (data.trim() == "[DONE]") return
            onData(data)
            continue
        }
        if (line.startsWith("data:")) {
            // Several data lines join with newlines, e.g. "data: a" then "data: b" give "a\nb".
            if (buffer.isNotEmpty()) buffer.append('\n')
            buffer.append(line.removePrefix("data:").trimStart())
        }
    }
    // A last event with no closing blank line is still delivered.
    val rest = buffer.toString()
    if (rest.isNotBlank() && rest.trim() != "[DONE]") onData(rest)
}
