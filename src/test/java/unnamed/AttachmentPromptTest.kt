/*
 * Checks that buildAttachmentPrompt appends a text attachment's content to the message text as a
 * tagged block. The block carries the name, the type, the character count and a truncated flag.
 */
package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A text attachment's content goes into the prompt as an attachment block. */
@RunWith(RobolectricTestRunner::class)
class AttachmentPromptTest {
    @Test
    fun textFileGoesIntoThePrompt() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val service = ((app.component() as AppComponent).graph as AppComponents).provider71.get() as ChatAttachmentService
        val notes = File(app.cacheDir, "notes.txt").apply { writeText("The gate code is 4217.") }
        val message = MessageV2(0, 1, "What is the code?", listOf(AttachmentRef(notes.path, name = "notes.txt", mimeType = "text/plain")), 0, null, 0L, 0)
        // The text is 22 characters long, which gives the chars attribute. The block follows the
        // content after a blank line, and truncated is false because the whole text fits.
        assertEquals(
            "What is the code?\n\n<attachment name=\"notes.txt\" type=\"text/plain\" chars=\"22\" truncated=\"false\">\nThe gate code is 4217.\n</attachment>",
            service.buildAttachmentPrompt(message, message.content),
        )

        // The runBlocking body ends in Unit so the test function returns Unit.
        Unit
    }
}
