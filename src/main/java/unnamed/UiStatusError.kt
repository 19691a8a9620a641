package unnamed

/** The check or fetch failed with message; canContinue tells whether the user may go on (recoverable). */
class UiStatusError(@JvmField val message: String, recoverable: Boolean) : UiStatus {
    @JvmField
    val canContinue: Boolean = recoverable

    /**
     * Two errors with the same message and the same flag are equal, and hashCode matches that.
     */
    override fun equals(other: Any?): Boolean =
        other is UiStatusError && other.message == message && other.canContinue == canContinue

    override fun hashCode(): Int = message.hashCode() * 31 + canContinue.hashCode()

    /**
     * The text calls the flag recoverable, as the constructor does.
     */
    override fun toString(): String = "Error(message=$message, recoverable=$canContinue)"
}
