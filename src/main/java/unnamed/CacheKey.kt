package unnamed

/**
 * The tool-call arguments of one streamed reply, gathered by call key (the output index, or the
 * choice and call index) while the stream runs: fragments are appended, a complete value
 * replaces them. Each call's arguments keep at most [maxChars] characters; [initialCalls] sizes
 * the table for the usual handful of calls.
 */
class CacheKey(private val maxChars: Int, initialCalls: Int) {
    /**
     * LinkedHashMap keeps the order keys first appeared; replacing a value under an existing key
     * keeps its place.
     */
    private val calls = LinkedHashMap<Any, StringBuilder>(initialCalls)

    /** Makes sure [key] has an entry, so a call without argument fragments is still listed. */
    fun ensureEntry(key: Any) {
        // getOrPut leaves an existing builder alone, so a late call loses no fragments already
        // gathered.
        calls.getOrPut(key) { StringBuilder() }
    }

    /** Appends an argument fragment of the call under [key]. */
    fun appendArguments(key: Any, fragment: String) {
        val builder = calls.getOrPut(key) { StringBuilder() }
        // Room is zero or negative once the cap is reached, and the whole fragment is dropped.
        // Example: maxChars 10, 8 chars held, fragment "abcde" appends only "ab".
        val room = maxChars - builder.length
        if (room > 0) builder.append(fragment, 0, minOf(room, fragment.length))
    }

    /** Replaces the arguments of the call under [key] with the complete value. */
    fun setArguments(key: Any, arguments: String) {
        // A complete value is cut to maxChars too, so both paths keep the same cap.
        calls[key] = StringBuilder(arguments.take(maxChars))
    }

    fun appendDelta(key: Any, fragment: String) = appendArguments(key, fragment)

    fun putArguments(key: Any, arguments: String) = setArguments(key, arguments)

    /** The gathered arguments by call key, in the order the calls appeared. */
    fun arguments(): Map<Any, String> = calls.mapValues { it.value.toString() }
}
