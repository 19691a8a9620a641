/*
 * Lets Java call sites reach the material3 Text. Every public entry point forwards unchanged to
 * text, which turns the defaults mask into Text's own defaults, unpacks the color, text units and
 * overflow code, and then calls Text inside invokeComposable. function3 lets callers run a Compose
 * lambda as a three-value function. The three composition-local fields all hold LocalTextStyle, so
 * providing a style through any of them changes what all three read.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.Unit

/**
 * The material3 Text in the form the Java files call it: text, modifier, color (packed), fontSize,
 * fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * style, then the composer, the changed flags and the defaults mask, whose bits follow Text's own
 * parameter order (1 modifier, 2 color, 4 fontSize, 6 fontWeight, 7 fontFamily, 8 letterSpacing,
 * 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style).
 * Also the text-style composition local (DEFAULT / Default / instance).
 */
object ShapeProvider {
    /**
     * Runs a composable block with the composer a Java composable holds, the way the runtime invokes a
     * composable lambda (force flag set).
     */
    @Suppress("UNCHECKED_CAST")
    internal fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * [content] as a composable function of one value. A Compose lambda (ComposableLambda, or the one a
     * ComposableBlock holds) is every FunctionN at once, so a Kotlin cast reads its arity as 2 and refuses
     * Function3: it is called through its own invoke.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <A> function3(content: Any?): Function3<A, Composer, Int, Any?> {
        // A ComposableBlock is unwrapped to the lambda it holds, so the check below sees the
        // ComposableLambda itself.
        val f = if (content is ComposableBlock) content.lambda else content
        // A ComposableLambda is wrapped in a plain three-value lambda that calls its own invoke,
        // avoiding the arity cast; any other value is cast as it is.
        return if (f is ComposableLambda) { a: A, c: Composer, i: Int -> f.invoke(a, c, i) }
        else f as Function3<A, Composer, Int, Any?>
    }

    /** A TextUnit from its packed form (unit type in bits 32-39, value as float bits below); 0 is unspecified. */
    internal fun textUnitOf(packed: Long): TextUnit {
        // The low 32 bits are the float's raw bits; e.g. packed 0x141800000 has low bits
        // 0x41800000 (16f) and type byte 1, giving 16.sp.
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        // Only the unit-type byte is compared: 1 is sp, 2 is em, and anything else, including 0,
        // gives Unspecified whatever the value bits hold.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Codes 2 to 5 pick the named overflow modes; every other code, including 0 and 1, falls back
     * to Clip, which is also Text's own default.
     */
    internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /**
     * DEFAULT, Default and instance are the same LocalTextStyle object, so reading or providing
     * through any of these names is equivalent.
     */
    @JvmField
    val DEFAULT: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    @JvmField
    val Default: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    @JvmField
    val instance: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /**
     * Each argument whose mask bit is set is replaced by Text's default and its passed value
     * ignored; e.g. the mask 262142 that callers pass sets bits 1 to 17, so only text is taken as
     * given.
     */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // True when the bit is clear, meaning the caller supplied that argument; for modifier and
        // style a null value is also treated as not given.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Text is a Kotlin composable, so it is run as a composable block against the composer the
        // Java caller holds.
        invokeComposable(composer) {
            // A null text shows as empty, the color Long is reinterpreted through toULong, and
            // textAlign may arrive as a TextAlign or as a function returning one, which is invoked
            // first; the style default is read from LocalTextStyle at composition time.
            Text(
                text = text ?: "",
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(4)) textUnitOf(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight as FontWeight? else null,
                fontFamily = if (given(7)) fontFamily as FontFamily? else null,
                letterSpacing = if (given(8)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(10)) (if (textAlign is Function0<*>) textAlign.invoke() else textAlign) as TextAlign? else null,
                lineHeight = if (given(11)) textUnitOf(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(12)) textOverflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                style = if (given(17) && style != null) style as TextStyle else LocalTextStyle.current,
            )
        }
    }

    /**
     * b, render, renderCard, renderText, showText, drawText and Surface all forward the same 18
     * parameters in the same order to text, so any change to text's signature needs the same
     * change in each of them.
     */
    @JvmStatic
    fun b(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic
    fun render(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic
    fun renderCard(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic
    fun renderText(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic
    fun showText(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic
    fun drawText(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic
    fun Surface(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
