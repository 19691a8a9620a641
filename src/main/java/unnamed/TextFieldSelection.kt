package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Resolves a pointer position (packed Offset) to a selection of the field's text with its current
 * layout: a new selection starts collapsed at the offset under the pointer, an extension keeps the
 * current start; the adjustment then widens it. The field's selection and last offset are updated.
 */
fun TextFieldState.resolveSelection(
    value: SelectionEvent, position: Long, isStartOfSelection: Boolean, isStartHandle: Boolean,
    adjustment: DragPosition, isTouchBasedSelection: Boolean,
): TextSpan {
    // Without a layout no position can be resolved, so the current selection is returned and
    // neither the selection nor lastIndex changes.
    val layout = viewState?.selectedItem ?: return TextSpan(value.selection)
    // The packed Offset holds x in the high and y in the low 32 bits, each as raw float bits.
    val offset = layout.getOffsetForPosition(Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))
    // lastIndex < 0 means no earlier offset, so the gesture is treated as a new selection.
    val start = if (isStartOfSelection || lastIndex < 0) offset else (value.selection ushr 32).toInt()
    // Start goes in the high and end in the low 32 bits. The mask keeps end from sign-extending
    // into start. For example, 3 and 7 pack as 0x0000000300000007.
    val raw = (start.toLong() shl 32) or (offset.toLong() and 0xFFFFFFFFL)
    val adjusted = adjustment.adjust(layout, raw)
    // This is recorded before setSelection, so an out-of-range adjusted selection still leaves the
    // new offset.
    lastIndex = offset
    setSelection(adjusted)
    return TextSpan(adjusted)
}
