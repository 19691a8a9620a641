/*
 * Walks a slot table's metadata words from group 0 to metadata.size - 2 and yields the element of
 * every used slot. It stores the slot's index in cursor just before each yield, so the consumer
 * can tell which slot it got.
 */
package unnamed

class Utf8ChunkScanner(private val source: ByteSource, private val cursor: Cursor2) {
    suspend operator fun invoke(scope: Emitter) {
        val metadata = source.storage.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        var group = 0
        while (true) {
            var word = metadata[group]
            // Each metadata word covers eight slots; a byte below 0x80 marks a used slot.
            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                // A group scans eight slots unless it is the last, which scans seven: the shifted
                // sign bit is 0 for group < lastIndex and 1 for group == lastIndex. The return
                // after the loop ends the walk there.
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    if ((0xffL and word) < 128L) {
                        val index = (group shl 3) + slot
                        cursor.index = index
                        scope.yield(source.storage.elements[index])
                    }
                    word = word shr 8
                }
                if (slotCount != 8) {
                    return
                }
            }
            if (group == lastIndex) {
                return
            }
            group++
        }
    }
}
