/*
 * Uploads a text file through the graph's OpenAiFileClient against the LLM stub and deletes it
 * again. The test first checks that this client is the very instance the chat attachment service
 * uses, then points its baseUrl at the stub so both calls land there and can be checked from the
 * stub's request log.
 */
package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.LlmProviderStub
import java.io.File

/** A provider file upload and its deletion, through the graph's OpenAiFileClient (the chat service's model client). */
@RunWith(RobolectricTestRunner::class)
class OpenAiFileClientTest {
    /**
     * A new stub per test instance, closed after the test by stop().
     */
    private val stub = LlmProviderStub()

    @After
    fun stop() = stub.close()

    @Test
    fun uploadsAFileForUserDataAndDeletesIt() = runBlocking {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val client = graph.openAiFileClient.get() as OpenAiFileClient
        // Same instance, so what this test sets on client also holds for the attachment service.
        assertSame(client, (graph.provider71.get() as ChatAttachmentService).modelClient)
        client.baseUrl = stub.baseUrl() + "/"
        val file = File.createTempFile("note", ".txt").apply { writeText("meeting at noon") }

        val uploaded = client.uploadFile(file.absolutePath, "note.txt", "text/plain")
        assertEquals("user_data", uploaded.purpose)
        assertEquals("text/plain", uploaded.mimeType)

        assertTrue(client.deleteFile(uploaded.fileId))
        // The stub records each request as method and path; the last must be the delete of the
        // uploaded id.
        assertEquals("DELETE /v1/files/" + uploaded.fileId, stub.requests.last())
    }
}
