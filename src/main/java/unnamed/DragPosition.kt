package unnamed

import androidx.compose.ui.text.TextLayoutResult

/**
 * How a raw pointer selection (start in the high, end in the low 32 bits) is widened before it is applied,
 * given the text layout: [DefaultValue.None] keeps it as it is.
 */
fun interface DragPosition {
    /**
     * The result uses the same packing: start in the high 32 bits, end in the low 32 bits.
     */
    fun adjust(layout: TextLayoutResult, raw: Long): Long
}
