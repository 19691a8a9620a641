package unnamed

import java.text.Normalizer
import java.util.Locale

/** The comparison form of a memory text: NFKC, lower case, a leading list bullet dropped, whitespace collapsed, trimmed. */
object StringNormalizer {
    /**
     * Drops one leading "-", "*", "+", "1." or "1)" only when whitespace follows it; "-foo" keeps
     * its dash.
     */
    private val bullet = Regex("^\\s*(?:[-*+]|\\d+[.)])\\s+")
    private val spaces = Regex("\\s+")

    /**
     * Locale.ROOT keeps lower-casing the same on every device. For example, "  - Foo   Bar "
     * becomes "foo bar".
     */
    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFKC)
            .lowercase(Locale.ROOT)
            .replace(bullet, "")
            .replace(spaces, " ")
            .trim()
}
