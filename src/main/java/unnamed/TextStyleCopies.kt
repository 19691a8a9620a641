package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * TextStyle.copy for the Java screens (its JVM form takes value classes Java cannot pass): the style
 * with only the font family replaced (the prompt-trace dialog shows the system prompt in monospace).
 */
object TextStyleCopies {
    @JvmStatic
    fun withFontFamily(style: TextStyle, fontFamily: FontFamily): TextStyle = style.copy(fontFamily = fontFamily)
}
