package unnamed

/** A Responses input message (role and content), as the chat service's Responses builder names it. */
typealias ResponsesInputMessage = ResponseInputMessage
