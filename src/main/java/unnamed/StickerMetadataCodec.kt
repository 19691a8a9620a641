package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Sticker metadata as stored: emoji and keyword lists are JSON string arrays; sanitizing trims the
 * texts, drops blank and repeated list entries and bounds every length. A sticker without a title
 * does not pass.
 */
object StickerMetadataCodec {
    private const val MAX_TITLE = 80
    private const val MAX_DESCRIPTION = 300
    private const val MAX_EMOJIS = 16
    private const val MAX_KEYWORDS = 32
    private const val MAX_ENTRY = 40
    private val listSerializer = ListSerializer(String.serializer())

    /** The list stored in [json]; empty when it is null or not a JSON string array. */
    @JvmStatic
    fun decodeList(json: String?): List<String> {
        if (json.isNullOrBlank()) return emptyList()
        // Malformed JSON or a value that is not a string array gives an empty list, never an
        // exception.
        return runCatching { Json.decodeFromString(listSerializer, json) }.getOrElse { emptyList() }
    }

    @JvmStatic
    fun encodeList(values: List<String>): String = Json.encodeToString(listSerializer, values)

    /** The cleaned metadata, or null when no title is left. */
    @JvmStatic
    fun sanitize(info: StickerSetInfo): StickerSetInfo? {
        // Whitespace runs become one space before the cut, so "  Happy\n\t cat " turns into "Happy
        // cat" and the 80-character limit counts that.
        val title = clean(info.title).take(MAX_TITLE)
        if (title.isEmpty()) return null
        val description = clean(info.altText).take(MAX_DESCRIPTION)
        val emojis = cleanList(info.tags, MAX_EMOJIS)
        val keywords = cleanList(info.aliases, MAX_KEYWORDS)
        return StickerSetInfo(title, description, emojis, keywords)
    }

    private fun clean(text: String?): String = text.orEmpty().replace(Regex("\\s+"), " ").trim()

    /**
     * Entries are cut to 40 characters before duplicates are dropped, so two entries alike in
     * their first 40 characters keep one; blanks never count toward max.
     */
    private fun cleanList(values: List<*>?, max: Int): List<String> =
        values.orEmpty().asSequence()
            .map { clean(it?.toString()).take(MAX_ENTRY) }
            .filter { it.isNotEmpty() }
            .distinct()
            .take(max)
            .toList()
}
