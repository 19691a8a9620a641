package unnamed

/** A history message as Gemini takes it: a content turn (role and parts). */
typealias ModelMessage = Content
