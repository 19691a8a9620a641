package unnamed

import java.text.Normalizer
import java.util.Locale

/**
 * The word splitting shared by the history index and its search: the projection's search terms
 * are stored already split with it, and the retriever's FTS query is built from the same tokens,
 * so a query token matches exactly the stored ones. Runs of letters, digits and '_' form one
 * token; each CJK ideograph is a token of its own (SQLite's simple tokenizer would keep a whole
 * Chinese sentence as one token).
 */
object QueryTokenizer {
    private val whitespace = Regex("\\s+")
    /**
     * The first alternative takes one ideograph from the listed CJK ranges. The second takes runs
     * of letters, digits and '_' outside them, so "ab中文1" gives "ab1"? No: it gives "ab", "中",
     * "文", "1".
     */
    private val wordPattern = Regex("[\\u3400-\\u4dbf\\u4e00-\\u9fff\\uf900-\\ufaff]|[\\p{L}\\p{N}_&&[^\\u3400-\\u4dbf\\u4e00-\\u9fff\\uf900-\\ufaff]]+")

    /** NFKC-folded, lower-cased, whitespace runs collapsed to one space, trimmed. */
    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFKC)
            .lowercase(Locale.ROOT)
            .replace(whitespace, " ")
            .trim()

    /** The tokens of the normalized text, in order, repeats kept. */
    @JvmStatic
    fun tokenize(text: String): List<String> =
        wordPattern.findAll(normalize(text)).map { it.value }.toList()
}
