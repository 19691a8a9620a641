package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.LlmProviderStub
import java.io.File

/** Job 53: a provider file upload and its deletion, through OpenAiFileClient. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpenAiFileClientTest {
    private val stub = LlmProviderStub()

    @After
    fun stop() = stub.close()

    @Test
    fun uploadsAFileForUserDataAndDeletesIt() = runBlocking {
        val client = OpenAiFileClient(LazyStateHolder())
        client.baseUrl = stub.baseUrl() + "/"
        val file = File.createTempFile("note", ".txt").apply { writeText("meeting at noon") }

        val uploaded = client.uploadFile(file.absolutePath, "note.txt", "text/plain")
        assertEquals("user_data", uploaded.purpose)
        assertEquals("text/plain", uploaded.mimeType)

        assertTrue(client.deleteFile(uploaded.fileId))
        assertEquals("DELETE /v1/files/" + uploaded.fileId, stub.requests.last())
    }
}
