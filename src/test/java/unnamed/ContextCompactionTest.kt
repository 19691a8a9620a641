/*
 * The message list is built in memory and split with splitTurns, then passed to
 * buildRuntimeContext on the graph's service. Everything up to the digest checks runs
 * synchronously inside runBlocking. The test checks which turns were sent, the context limit's
 * strategy and estimate, and the digest carried in the instruction. Only the fold job runs in the
 * background, so the test then polls memory_maintenance_job, pumping the main looper, until the
 * job's payload appears.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A room history longer than an OpenAI platform's history budget (64000 of the 128000-token default
 * window), split and compacted as a send's request builder does it (splitTurns, buildRuntimeContext on the
 * graph's chat service: compact, then compressHistory): the oldest turns are dropped and go into the digest
 * the request's system text carries, the newest run of turns and the new message are sent, within the budget;
 * the background fold queued for the cut (ContextFoldCheckpointer -> fold_context_checkpoint job) covers the
 * dropped turns, whose checkpoint summary then stands in for them.
 */
@RunWith(RobolectricTestRunner::class)
class ContextCompactionTest {
    @Test
    fun aLongHistoryKeepsTheNewestTurnsAndFoldsTheOldestIntoTheDigest() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
        // 12 turns of about 8000 tokens each (4000 words of one o200k token a message), then the new message.
        val messages = (0 until 12).flatMap { i ->
            listOf(
                MessageV2(2 * i + 1, 1, "question $i " + "lorem ".repeat(4000), emptyList<Any>(), 0, null, 0L, 0x1410),
                MessageV2(2 * i + 2, 1, "answer $i " + "ipsum ".repeat(4000), emptyList<Any>(), 0, platform.uid, 0L, 0x1410),
            )
        } + MessageV2(25, 1, "newest question", emptyList<Any>(), 0, null, 0L, 0x1410)

        val (users, replies) = splitTurns(messages)
        val bundle = service.buildRuntimeContext(users, replies, platform)

        // Cutting at " lorem" reduces each sent user message to "question N", while the new
        // message passes through whole as "newest question".
        val sent = bundle.history.turns.map { it.userMessage.content.substringBefore(" lorem") }
        assertEquals("newest question", sent.last())
        // For example, with 4 sent entries the kept questions must be 9, 10 and 11 (12 - 4 + 1
        // until 12). This proves the kept history is the newest unbroken run.
        assertEquals((12 - sent.size + 1 until 12).map { "question $it" }, sent.dropLast(1))
        // Twelve turns of about 8000 tokens come to about 96000, over the 64000 budget, so several
        // turns must be dropped. The range 2..8 allows one to seven kept turns plus the new
        // message.
        assertTrue("older turns were dropped: $sent", sent.size in 2..8)
        val limit = bundle.contextLimit!!
        assertEquals(CompactionStrategy.DETERMINISTIC_FALLBACK, limit.strategy)
        assertTrue("within the history budget: $limit", limit.estimatedTokens <= 64_000)
        val instruction = bundle.history.instruction!!
        // The digest of the dropped turns, oldest first, cut to the digest budget (3000 tokens: a quarter of
        // the window, at most the policy's summary budget).
        val digest = instruction.substringAfter("\n\n")
        assertTrue(digest.take(100), digest.startsWith("User: question 0 lorem"))
        // Compaction counts with the first commit's byte-pair counter (TokenCounter's o200k for OpenAI), not the character rule.
        assertEquals(TokenCounter.countTokens(digest, platform.model, platform.compatibleType), TokenEstimator.forConfig(platform).estimateTokens(digest))
        // On this text the platform's counter gives fewer tokens than TokenEstimator(null), so
        // swapping the counters would change where compaction cuts.
        assertTrue(TokenEstimator.forConfig(platform).estimateTokens(digest) < TokenEstimator(null).estimateTokens(digest))
        assertTrue(TokenEstimator.forConfig(platform).estimateTokens(digest) <= 3000)

        // The background fold queued for the cut (ContextFoldCheckpointer): its checkpoint stands in for the
        // dropped turns, so its range must be theirs (user messages 1 .. the last dropped one).
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        var payload: String? = null
        val deadline = System.currentTimeMillis() + 20_000
        // The job is written in the background, so each pass idles the main looper, waits 50 ms,
        // and queries by job type, giving up after 20 s.
        while (payload == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            db.openHelper.readableDatabase.query("SELECT payload_json FROM memory_maintenance_job WHERE type = ?", arrayOf("fold_context_checkpoint")).use { if (it.moveToFirst()) payload = it.getString(0) }
        }
        // `!!` fails the test if no fold job was queued within the deadline.
        val fold = Json.decodeFromString(ChainState.serializer(), payload!!)
        val firstSent = bundle.history.turns.first().userMessage.messageId
        // The fold covers user ids from 1 up to the last dropped question. For example, if the
        // first sent user message is id 17 (question 8), the range must be 1..15, question 7's id.
        assertEquals("fold range ${fold.rangeStart}..${fold.rangeEnd}, first sent $firstSent", 1 to firstSent - 2, fold.rangeStart to fold.rangeEnd)
    }
}
