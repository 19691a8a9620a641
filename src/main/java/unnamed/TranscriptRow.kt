package unnamed

/** A row of the transcript the payload check walks: one turn (user message and its reply). */
typealias TranscriptRow = ConversationTurn
