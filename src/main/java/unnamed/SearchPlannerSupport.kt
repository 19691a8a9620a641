package unnamed

/*
 * The request forms the search planner builds in Kotlin's named-argument form, each handing to the
 * request class or the client stream it means.
 */

/** The planner's usage metadata: the prompt and completion token counts. */
fun MetadataProvider(promptTokens: Int, completionTokens: Int): ProviderUsage = ProviderUsage(promptTokens, completionTokens)

/** DeepSeek's thinking switch ({"type": "disabled"}). */
fun ThinkingOption(type: String): ThinkingMode = ThinkingMode(type)

/** A Responses input message of one role. */
fun MessageItem(role: String, content: ResponseInputContent): ResponseInputMessage = ResponseInputMessage(role, content)

/** A plain-text Responses input. */
fun TextInput(text: String): ResponseInputContent = ResponseInputText(text)
