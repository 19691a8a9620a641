/*
 * Turns text into the id sequence a vocabulary-based model reads. load builds the token-to-id map
 * from a file, and encode wraps the ids in the [CLS] and [SEP] markers. Between them, basicTokens
 * cleans and splits the text into words, and wordPieces breaks each word into vocabulary pieces.
 * The marker ids are looked up once at construction and reused by every call, and nothing writes
 * to the map after that.
 */
package unnamed

import java.io.File
import java.text.Normalizer
import java.util.Locale

/**
 * BERT's WordPiece tokenizer over a vocab.txt (one token a line, the line number is its id):
 * basic splitting (control characters dropped, whitespace and punctuation split, every CJK
 * ideograph a word of its own, lower-casing with accents stripped for uncased vocabularies), then
 * greedy longest-match sub-words with the "##" continuation prefix; a word with no match is [UNK].
 */
class WordPieceTokenizer(
    private val vocab: Map<String, Int>,
    private val lowercase: Boolean = true,
    private val maxWordChars: Int = 100,
) {
    /**
     * A vocabulary missing any of these three markers fails at construction with
     * IllegalStateException, before any text is encoded.
     */
    private val unkId = vocab["[UNK]"] ?: error("vocab has no [UNK]")
    private val clsId = vocab["[CLS]"] ?: error("vocab has no [CLS]")
    private val sepId = vocab["[SEP]"] ?: error("vocab has no [SEP]")

    /** The ids of [CLS] text [SEP], cut to [maxTokens] ids in all. */
    fun encode(text: String, maxTokens: Int): LongArray {
        val ids = ArrayList<Long>()
        ids.add(clsId.toLong())
        // Two places are kept for [CLS] and [SEP]. For example, maxTokens 5 gives room 3, so at
        // most three body ids fit and the result is five ids long.
        val room = maxTokens - 2
        loop@ for (word in basicTokens(text)) {
            for (id in wordPieces(word)) {
                // ids.size - 1 counts the body ids, since [CLS] is already in. The labelled break
                // leaves both loops, so the last word can be cut partway through its pieces.
                if (ids.size - 1 >= room) break@loop
                ids.add(id.toLong())
            }
        }
        ids.add(sepId.toLong())
        return ids.toLongArray()
    }

    private fun basicTokens(text: String): List<String> {
        var clean = buildString {
            for (c in text) {
                when {
                    c.code == 0 || c.code == 0xFFFD -> {}
                    // Tab, newline and carriage return are ISO controls too, so they must become
                    // spaces before the next branch; otherwise they would be dropped and the words
                    // on either side would merge.
                    c == '\t' || c == '\n' || c == '\r' -> append(' ')
                    Character.isISOControl(c) -> {}
                    isCjk(c) -> append(' ').append(c).append(' ')
                    else -> append(c)
                }
            }
        }
        if (lowercase) {
            // NFD splits an accented letter into its base and a combining mark, and the filter
            // drops the mark, so "Café" becomes "cafe".
            clean = Normalizer.normalize(clean.lowercase(Locale.ROOT), Normalizer.Form.NFD)
                .filter { Character.getType(it) != Character.NON_SPACING_MARK.toInt() }
        }
        val words = ArrayList<String>()
        // Only these three space characters separate chunks; any other whitespace inside a chunk
        // is skipped by the isWhitespace check below.
        for (chunk in clean.split(' ', '\u00a0', '\u3000').filter { it.isNotBlank() }) {
            val current = StringBuilder()
            for (c in chunk) {
                // Each punctuation character becomes a word of its own and ends the word before
                // it, so "don't!" yields "don", "'", "t", "!".
                if (isPunctuation(c)) {
                    if (current.isNotEmpty()) words.add(current.toString())
                    current.setLength(0)
                    words.add(c.toString())
                } else if (!Character.isWhitespace(c)) {
                    current.append(c)
                }
            }
            if (current.isNotEmpty()) words.add(current.toString())
        }
        return words
    }

    private fun wordPieces(word: String): List<Int> {
        if (word.length > maxWordChars) return listOf(unkId)
        val pieces = ArrayList<Int>()
        var start = 0
        while (start < word.length) {
            var end = word.length
            var found: Int? = null
            // This is a greedy longest match. For "playing", with "play" and "##ing" in the
            // vocabulary, end shrinks from the full word down to "play", which matches; start
            // moves to 4, and then "##ing" matches at once.
            while (start < end) {
                val piece = (if (start > 0) "##" else "") + word.substring(start, end)
                val id = vocab[piece]
                if (id != null) {
                    found = id
                    break
                }
                end--
            }
            // If no piece matches at some start, the whole word becomes one [UNK] and the pieces
            // already found are discarded.
            if (found == null) return listOf(unkId)
            pieces.add(found)
            start = end
        }
        return pieces
    }

    companion object {
        /** Reads vocab.txt (UTF-8, one token a line). */
        @JvmStatic
        fun load(vocabFile: File, lowercase: Boolean = true): WordPieceTokenizer {
            val vocab = LinkedHashMap<String, Int>()
            // The zero-based line index is the id. putIfAbsent keeps the first id of a repeated
            // token, and trimming '\r' lets files with CRLF line endings load.
            vocabFile.useLines(Charsets.UTF_8) { lines ->
                lines.forEachIndexed { index, line -> vocab.putIfAbsent(line.trimEnd('\r', '\n'), index) }
            }
            return WordPieceTokenizer(vocab, lowercase)
        }

        private fun isCjk(c: Char): Boolean {
            val cp = c.code
            return cp in 0x4E00..0x9FFF || cp in 0x3400..0x4DBF || cp in 0xF900..0xFAFF || cp in 0x2F800..0x2FA1F
        }

        private fun isPunctuation(c: Char): Boolean {
            val cp = c.code
            // These ASCII ranges take in every printable non-alphanumeric character, such as '$',
            // '^' and '`', even where Unicode files them as symbols rather than punctuation.
            if (cp in 33..47 || cp in 58..64 || cp in 91..96 || cp in 123..126) return true
            return when (Character.getType(c).toByte()) {
                Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION,
                Character.END_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION,
                Character.OTHER_PUNCTUATION -> true
                else -> false
            }
        }
    }
}
