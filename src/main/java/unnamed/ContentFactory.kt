package unnamed

/** Builds Gemini content parts (the search planner's name for ContentPart's factory). */
object ContentFactory {
    /**
     * Same as ContentPart.text: only text is set and every other field stays null.
     */
    @JvmStatic
    fun text(text: String): ContentPart = ContentPart.text(text)
}
