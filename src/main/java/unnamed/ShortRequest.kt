package unnamed

/** A request shown by [ExclusiveRunner]: its message and how long it stays. */
data class ShortRequest(val message: String, val duration: RequestDuration)
