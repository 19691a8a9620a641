package unnamed

/** The provider's credentials are being checked. */
object UiStatusVerifying : UiStatus {
    /**
     * An object, so every verifying status is one instance.
     */
    override fun toString(): String = "Verifying"
}
