package unnamed

/** A fetch is running. */
object UiStatusLoading : UiStatus {
    /**
     * An object, so every loading status is one instance.
     */
    override fun toString(): String = "Loading"
}
