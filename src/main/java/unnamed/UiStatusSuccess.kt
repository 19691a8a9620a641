package unnamed

/** The check passed; message says what was found. */
data class UiStatusSuccess(@JvmField val message: String) : UiStatus
