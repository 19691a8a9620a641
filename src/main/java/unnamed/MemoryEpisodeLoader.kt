/*
 * Writes yesterday's daily note into the memory file store when it does not exist yet, building it
 * from the memory_pending_turn rows completed during that day in the clock's zone. ensureEpisode
 * checks for the file first, queries the day's turns from the checkpoint log's database, and
 * renders them as Markdown with a heading per chat and per turn time. It writes the result through
 * MemoryFileStore. An existing note is never rewritten, and a day with no turns writes nothing.
 */
package unnamed

import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Keeps yesterday's episode (the daily note daily/YYYY-MM-DD.md of the memory store) present:
 * when it is missing it is built from the completed turns stored for that day in
 * memory_pending_turn, one section per chat in completion order. A day without turns has no
 * episode.
 */
class MemoryEpisodeLoader(
    private val turns: CheckpointLog,
    private val files: MemoryFileStore,
    private val clock: Clock = Clock.systemDefaultZone(),
) : MemoryMaintenanceStartupCoordinator.EpisodeLoader {

    override suspend fun ensureYesterdayEpisodePresent() {
        ensureEpisode(LocalDate.now(clock).minusDays(1))
    }

    /** Builds the episode of [date] when missing; returns its path, or null when the day had no turns. */
    suspend fun ensureEpisode(date: LocalDate): String? {
        val path = MemoryFileStore.dailyPath(date.toString())
        if (files.exists(path)) return path
        val zone = clock.zone
        // The bounds come from midnight in the clock's zone, so a day on which daylight saving
        // time changes spans 23 or 25 hours.
        val from = date.atStartOfDay(zone).toEpochSecond()
        val until = date.plusDays(1).atStartOfDay(zone).toEpochSecond()
        val dayTurns = loadTurns(from, until)
        if (dayTurns.isEmpty()) return null
        files.writeText(path, render(date, dayTurns, zone))
        return path
    }

    private class Turn(val chatId: Long, val userMessageId: Long, val payloadJson: String?, val completedAt: Long)

    /** Turns completed in [from, until) (epoch seconds; millisecond stamps are accepted too). */
    private suspend fun loadTurns(from: Long, until: Long): List<Turn> = runInDatabase(turns.db, true, false) { connection ->
        val st = connection.prepare(
            "SELECT chat_id, user_message_id, payload_json, completed_at FROM memory_pending_turn " +
                "WHERE (completed_at >= ? AND completed_at < ?) OR (completed_at >= ? AND completed_at < ?) " +
                "ORDER BY completed_at ASC, chat_id ASC, user_message_id ASC",
        )
        try {
            // Binds the day in seconds and again in milliseconds, so stamps in either unit match.
            // For example, bounds of 86,400 to 172,800 s also match 86,400,000 to 172,800,000 ms.
            JobScheduler3.bindAll(st, from, until, from * 1000L, until * 1000L)
            val out = ArrayList<Turn>()
            while (st.step()) {
                // NULL columns are read as 0, or as a null payload, instead of failing the row.
                out.add(
                    Turn(
                        if (st.isNull(0)) 0L else st.getLong(0),
                        if (st.isNull(1)) 0L else st.getLong(1),
                        if (st.isNull(2)) null else st.getText(2),
                        if (st.isNull(3)) 0L else st.getLong(3),
                    ),
                )
            }
            out
        } finally {
            st.close()
        }
    }

    private fun render(date: LocalDate, dayTurns: List<Turn>, zone: ZoneId): String {
        val time = DateTimeFormatter.ofPattern("HH:mm")
        val sb = StringBuilder("# ").append(date).append("\n")
        // groupBy keeps the order in which chats first appear, so chats are ordered by their
        // earliest completed turn and each chat's turns stay in completion order.
        for ((chatId, chatTurns) in dayTurns.groupBy { it.chatId }) {
            sb.append("\n## Chat ").append(chatId).append("\n")
            for (turn in chatTurns) {
                // Stamps above 100,000,000,000 are taken as milliseconds. For example,
                // 1,700,000,000,000 becomes 1,700,000,000 seconds, while 1,700,000,000 is already
                // in seconds.
                val seconds = if (turn.completedAt > 100_000_000_000L) turn.completedAt / 1000L else turn.completedAt
                sb.append("\n### ").append(time.format(Instant.ofEpochSecond(seconds).atZone(zone))).append("\n")
                for (line in turnLines(turn.payloadJson)) sb.append(line).append("\n")
            }
        }
        return sb.toString()
    }

    /** "role: text" lines of the turn's stored messages; the raw payload when it holds none. */
    private fun turnLines(payloadJson: String?): List<String> {
        // A blank payload leaves the turn's time heading with no lines under it.
        if (payloadJson.isNullOrBlank()) return emptyList()
        // Text that is not JSON is kept as its trimmed first 2,000 characters.
        val element = runCatching { Json.parseToJsonElement(payloadJson) }.getOrNull()
            ?: return listOf(payloadJson.trim().take(2_000))
        val lines = ArrayList<String>()
        collect(element, lines)
        return if (lines.isEmpty()) listOf(payloadJson.trim().take(2_000)) else lines
    }

    private fun collect(element: JsonElement, out: MutableList<String>) {
        when (element) {
            is JsonArray -> element.forEach { collect(it, out) }
            is JsonObject -> {
                // content takes precedence over text. A value that is not a non-blank JSON string
                // sends the object to the recursion below.
                val text = (element["content"] ?: element["text"]) as? JsonPrimitive
                if (text != null && text.isString && text.content.isNotBlank()) {
                    val role = (element["role"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: "note"
                    out.add(role + ": " + text.content.trim().take(2_000))
                } else {
                    // Recursing into every value finds messages nested inside wrappers. For
                    // example, {"messages":[{"role":"user","content":"hi"}]} yields "user: hi".
                    element.values.forEach { collect(it, out) }
                }
            }
            else -> Unit
        }
    }
}
