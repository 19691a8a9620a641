/*
 * Shows text as a read-only field for Java callers. render unboxes the selection and enters
 * composition through ShapeProvider.invokeComposable; Field underlines the selected span and draws
 * the text in a clipped Box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * Read-only input field: text clipped to shape with the selected range underlined; the element type
 * (listener) names the field for accessibility. Called from Java (Parser.renderField) with the boxed range.
 */
object FieldRenderer {
    @JvmStatic
    fun render(text: String, range: Any, shape: Shape, modifier: Modifier, listener: EventListener, style: TextStyle?, composer: Composer, changed: Int) {
        // TextRange is a value class, so passed as Any it arrives boxed; any other type throws
        // ClassCastException here.
        val selection = range as TextRange
        ShapeProvider.invokeComposable(composer) { Field(text, selection, shape, modifier, listener, style) }
    }

    @Composable
    private fun Field(text: String, range: TextRange, shape: Shape, modifier: Modifier, listener: EventListener, style: TextStyle?) {
        // min and max accept a reversed range, and clamping keeps the span inside the text:
        // TextRange(10, 3) on six characters gives 3..6.
        val start = range.min.coerceIn(0, text.length)
        val end = range.max.coerceIn(0, text.length)
        val annotated = AnnotatedString.Builder(text).apply {
            // A collapsed range, with start equal to end, adds no underline.
            if (start < end) addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }.toAnnotatedString()
        Box(modifier.clip(shape).semantics { contentDescription = listener.name }) {
            // Without a style, the default TextStyle is used rather than a theme style.
            BasicText(annotated, style = style ?: TextStyle.Default)
        }
    }
}
