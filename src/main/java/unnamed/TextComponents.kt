/*
 * Forwards Text calls from Java to ShapeProvider.text with no logic of its own.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The material3 Text in the form the Java files call it (see [ShapeProvider.text]). */
object TextComponents {
    /**
     * All eighteen arguments pass through in the same order, so the changed flags and defaults
     * mask keep their meaning for ShapeProvider.text.
     */
    @JvmStatic
    fun text(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        ShapeProvider.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
