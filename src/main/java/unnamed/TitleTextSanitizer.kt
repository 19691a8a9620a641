package unnamed

/**
 * Cleans text for the auto title: the messages put into the title prompt, and the model's reply
 * turned into a one-line title (TitleGenerator).
 */
object TitleTextSanitizer {
    /** Line and paragraph separators, tabs and other control characters. */
    val separatorRegex = Regex("[\\t\\u000B\\u000C\\u0085\\u2028\\u2029]")

    /** Emoji and other pictographic symbols. */
    val symbolRegex = Regex("[\\p{So}\\p{Cn}&&[^\\n]]")

    /** A leading label the model may put before the title ("标题：", "Title:", a list bullet). */
    val prefixRegex = Regex("^(?:(?:标题|主题|title|Title|TITLE)\\s*[:：]\\s*|[-*•]\\s+|#+\\s*)")

    /** Markdown markup and quotes around the title. */
    val markupRegex = Regex("[`#>*_~\"“”'‘’「」『』《》]")

    /** Runs of whitespace. */
    val spaceRegex = Regex("\\s+")

    /** Punctuation left at the end of the title. */
    val trailingRegex = Regex("[\\s。．.,，;；:：!！?？、]+$")

    /** Code blocks: only their presence matters for a title. */
    private val codeBlockRegex = Regex("```[\\s\\S]*?```")

    /**
     * A message's text for the title prompt: code blocks dropped, symbols and separators removed,
     * whitespace collapsed, at most 500 characters; null when nothing is left.
     */
    fun clean(text: String?): String? {
        if (text == null) return null
        // Code blocks are removed first, before separators and symbols, so their contents never
        // reach the title; each block becomes one space.
        val withoutCode = codeBlockRegex.replace(text, " ")
        // Separators become spaces rather than nothing, so the words on either side stay apart.
        val plain = symbolRegex.replace(separatorRegex.replace(withoutCode, " "), " ")
        val collapsed = spaceRegex.replace(plain, " ").trim()
        // A blank result gives null. The 500-character cut comes after trimming, so it counts only
        // kept text.
        return collapsed.takeIf { it.isNotBlank() }?.take(500)
    }
}
