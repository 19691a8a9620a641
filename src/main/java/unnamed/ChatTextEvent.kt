package unnamed

/** The answer-text event of a stream (the text events the stream collectors emit). */
typealias ChatTextEvent = UrlMessage
