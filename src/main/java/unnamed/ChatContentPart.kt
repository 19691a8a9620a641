package unnamed

/** A part of an OpenAI-style chat message's content (text or image URL). */
typealias ChatContentPart = OpenAIMessageContent
