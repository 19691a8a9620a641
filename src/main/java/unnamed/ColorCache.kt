package unnamed

/**
 * The chat service's cache of attachment images read for requests (by attachment address), so a
 * long history does not read and encode the same files on every send. Access is synchronized on
 * the object; at most [MAX_ENTRIES] images are kept (least recently used leave first).
 */
object ColorCache {
    const val MAX_ENTRIES = 32

    @JvmField
    val cache: LinkedHashMap<String, ImagePayload> = object : LinkedHashMap<String, ImagePayload>(16, 0.75f, true) {
        // Evicts once an insert brings the map to 33 entries, keeping 32.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ImagePayload>?): Boolean = size > MAX_ENTRIES
    }
}
