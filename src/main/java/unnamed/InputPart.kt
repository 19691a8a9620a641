package unnamed

/** A part of a Responses input message's content (input_text, input_image by file id or data URL). */
typealias InputPart = InputContentPart
