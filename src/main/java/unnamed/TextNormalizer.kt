package unnamed

import java.text.Normalizer

/**
 * Text and time rules of the history projection (graph index 12): [clock] stamps rebuilt
 * projections (epoch seconds, like the index's other updated_at columns); the String extensions
 * below normalize stored turn texts and split search terms.
 */
class TextNormalizer {
    /** The time source of projection stamps. */
    fun interface Clock {
        fun now(): Long
    }

    /**
     * Seconds, not milliseconds: integer division drops the fraction, so 1234567 ms gives 1234.
     */
    @JvmField val clock: Clock = Clock { System.currentTimeMillis() / 1000L }
}

/**
 * Both \r\n and a lone \r become \n.
 */
private val lineBreaks = Regex("\\r\\n?")
/**
 * Three or more newlines in a row become exactly two, which leaves one blank line.
 */
private val blankLineRuns = Regex("\\n{3,}")

/**
 * NFC, line breaks unified to '\n', runs of blank lines cut to one, trimmed and cut to [maxChars]
 * characters (a surrogate pair at the cut is not split).
 */
fun String.normalizeAndTruncate(maxChars: Int): String {
    val text = Normalizer.normalize(this, Normalizer.Form.NFC)
        .replace(lineBreaks, "\n")
        .replace(blankLineRuns, "\n\n")
        .trim()
    if (text.length <= maxChars) return text
    // If the last kept char is a high surrogate, one fewer char is kept. With maxChars 5 and a
    // pair at 4..5, four chars remain. A negative maxChars makes substring throw.
    val end = if (maxChars > 0 && Character.isHighSurrogate(text[maxChars - 1])) maxChars - 1 else maxChars
    // trimEnd runs after the cut, so the result can be shorter than maxChars.
    return text.substring(0, end).trimEnd()
}

/** The search tokens of the text ([QueryTokenizer.tokenize]). */
fun String.splitWords(): List<String> = QueryTokenizer.tokenize(this)
