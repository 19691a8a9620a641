package unnamed

/** A compiled regular expression with the two operations the sticker code uses. */
class Pattern2(pattern: String) {
    /**
     * Compiled once per instance, so reuse the instance rather than building one per call.
     */
    private val regex = Regex(pattern)

    /** Whether the whole input matches. */
    fun matches(input: CharSequence): Boolean = regex.matches(input)

    /** The input split around the matches. */
    fun split(input: CharSequence): List<String> = regex.split(input)
}
