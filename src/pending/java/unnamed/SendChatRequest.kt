/*
 * Sends one chat prompt through ChatAttachmentService and collects the reply as text. invoke picks
 * the model descriptor from the request type and runs the prompt call. It then checks the session
 * through UrlUtils and passes the outcome to collectText, with a RetryPolicy on the listener and a
 * ListFunction over outputs.
 */
package unnamed

import java.time.format.DateTimeFormatter

class SendChatRequest(private val chatService: ChatAttachmentService, private val messages: List<Any>, private val attachments: List<Any>, private val settings: PlatformConfig,
    private val prompt: String, private val priority: ModelDescriptor, private val options: ChatResult, private val session: Loader,
    private val listener: ProgressListener, private val outputs: ArrayList<ActionItem>) {
    suspend operator fun invoke(modelName: String?, requestType: RequestType): Result<Any?> {
        val formatter: DateTimeFormatter = PromptUtils.dateFormatter
        val ordinal = requestType.ordinal
        // Ordinal 0 uses the constructor's priority descriptor and ordinal 1 uses LOW; any other
        // ordinal throws.
        val descriptor: ModelDescriptor = when (ordinal) {
            0 -> priority
            1 -> ModelDescriptor.LOW
            else -> throw NoWhenBranchMatchedException()
        }
        val outcome = chatService.runPromptCall(messages, attachments, settings, prompt, descriptor, modelName, true, options)
        UrlUtils.validate(session)
        val retry = RetryPolicy(listener)
        val list = ListFunction(outputs)
        return chatService.collectText(outcome, 72192, retry, list)
    }
}
