package unnamed

/** Nothing started yet. */
object UiStatusIdle : UiStatus {
    /**
     * An object, so every idle status is one instance.
     */
    override fun toString(): String = "Idle"
}
