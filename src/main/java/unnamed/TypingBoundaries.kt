package unnamed

import java.text.BreakIterator

/**
 * Character (grapheme) boundaries of a text, so a typing animation never shows half of a
 * surrogate pair or of an emoji sequence.
 */

/** The last boundary at or before index (0..length). */
fun String.previousBoundary(index: Int): Int {
    // An out-of-range index clamps to 0 or length without building an iterator.
    if (index <= 0) return 0
    if (index >= length) return length
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(this)
    // An index inside a cluster steps back to its start, so index 1 of a surrogate pair gives 0.
    return if (iterator.isBoundary(index)) index else iterator.preceding(index).coerceAtLeast(0)
}

/** The first boundary after index, or length at the end. */
fun String.nextBoundary(index: Int): Int {
    if (index >= length) return length
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(this)
    // A negative index starts from 0. DONE after the last boundary maps to length.
    val next = iterator.following(index.coerceAtLeast(0))
    return if (next == BreakIterator.DONE) length else next
}
