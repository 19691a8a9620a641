package unnamed

import android.net.Uri
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 25: a sticker imported into the graph's library (as the sticker screen's AddStickersAction does) is
 * found by the built-in search_stickers tool and sent by send_sticker in the tool loop of the graph's tool
 * runtime, with the pipeline runToolSession builds; the send result goes through ChatAttachmentService.runTools
 * to the reply as a MessageStickerRef. The model is scripted: the LLM stub cannot answer the prompt-based loop
 * with a tool call (it echoes the prompt, which starts with "Question:").
 */
@RunWith(RobolectricTestRunner::class)
class StickerToolReplyTest {
    @Test
    fun aSearchedStickerIsSentAndReachesTheReply() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val png = File(app.cacheDir, "happy cat.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val sticker = (graph.toolCodecProvider.get() as StickerRepository).importStickers(listOf(Uri.fromFile(png))).imported.single() as StickerItem

        // The tool names a send offers when the settings switch these on (the sticker tools are on demand).
        val names = listOf(ToolDefinition.DISCOVER_TOOLS.name, ToolDefinition.SEARCH_STICKERS.name, ToolDefinition.SEND_STICKER.name)
        val definitions = ToolCatalog.builtinEntries.map { it.definition }.filter { it.name in names }
        val pipeline = service.agentRuntime.createPipeline(definitions, "1", ToolScopeOptions())
        val prompts = ArrayList<String>()
        val model = object : ToolModelClient {
            override suspend fun complete(prompt: String, toolChoice: ToolChoice): Result<String> {
                prompts += prompt
                val found = Regex("\"sticker_id\":\"([^\"]+)\"").find(prompt)?.groupValues?.get(1)
                return Result.success(when (prompts.size) {
                    1 -> """{"tool_calls": [{"id": "call_0", "name": "discover_tools", "arguments": {"query": "send a sticker"}}]}"""
                    2 -> """{"tool_calls": [{"id": "call_1", "name": "search_stickers", "arguments": {"query": "happy cat"}}]}"""
                    3 -> """{"tool_calls": [{"id": "call_2", "name": "send_sticker", "arguments": {"sticker_id": "$found"}}]}"""
                    else -> "Here you are."
                })
            }
        }
        val result = service.agentRuntime.runToolLoop(pipeline, PromptBuilder("Send me a happy cat"), FlowCollector<ChatEvent> {}, TOOL_CALL_LIMIT, model)
        val records = (result as FollowUpResult).results
        assertEquals(listOf("discover_tools", "search_stickers", "send_sticker"), records.map { it.toolName })
        assertEquals(listOf(false, false, false), records.map { it.isError })
        assertTrue(records[1].content, records[1].content.contains(sticker.id) && records[1].content.contains("happy cat"))

        val reply = ArrayList<ChatEvent>()
        service.runTools(FlowCollector { reply += it }, records)
        val ref = (reply.single() as StickerEvent).sticker
        assertEquals(sticker.id, ref.stickerId)
        assertEquals("call_2", ref.instanceId)
    }
}
