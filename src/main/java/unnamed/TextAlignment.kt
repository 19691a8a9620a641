package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * A text alignment as the Java composables pass it to the text bridges (`new TextAlignment(6)`): the
 * real TextAlign value of that number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
 * Invoking it gives the (boxed) real TextAlign; ShapeProvider.text unwraps it so.
 */
class TextAlignment(@JvmField val value: Int) : () -> Any {
    /**
     * These numbers must match the Java callers' constants. Any other value throws when invoked,
     * not when constructed.
     */
    override fun invoke(): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> throw IllegalArgumentException("TextAlignment: no alignment $value")
    }
}
