package unnamed

/** A piece of the answer text of a one-shot stream. */
data class TextDeltaEvent(val delta: String) : OneShotEvent
