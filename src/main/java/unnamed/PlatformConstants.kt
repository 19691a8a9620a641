package unnamed

/** Provider-side constants of stored replies. */
object PlatformConstants {
    /**
     * Also matches "" and whitespace-only text, so an empty reply counts as a placeholder too.
     */
    private val placeholder = Regex("^[.。…·\\s]*$")

    /** A reply that is only the waiting marker (dots or an ellipsis) carries no answer. */
    @JvmStatic
    fun isPlaceholder(text: String): Boolean = placeholder.matches(text)
}
