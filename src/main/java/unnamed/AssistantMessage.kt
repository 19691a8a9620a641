package unnamed

/** A stored chat message as the message builders read it (user or assistant: MessageV2). */
typealias AssistantMessage = MessageV2
