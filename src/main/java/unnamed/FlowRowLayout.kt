/*
 * Maps a positional Java-style call onto the foundation FlowRow, choosing for each argument either
 * the caller's value or a fixed fallback. The defaults mask drives that choice, and the untyped
 * content is converted once, up front, into the row body.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.Unit

/** The real foundation FlowRow in the Java call form (arguments, composer, changed, defaults mask). */
object FlowRowLayout {
    /**
     * Arguments: modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
     * maxLines, content (FlowRowScope, composer, changed). Bits 0-5 of the mask give those arguments their defaults.
     */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    fun flowRow(
        modifier: Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, itemVerticalAlignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        // True when that bit of default is clear. Named infix and binds tighter than ==, so this
        // reads (default and (1 shl bit)) == 0. Example: default 0b010001 drops modifier and
        // maxItemsInEachRow, so Modifier and Int.MAX_VALUE are used for them.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Content arrives untyped. It is converted once here, outside the composable block, and
        // the converted body is captured for the row lambda.
        val body = ShapeProvider.function3<FlowRowScope>(content)
        ShapeProvider.invokeComposable(composer) {
            // An object argument is cast only when its bit is clear and it is non-null, so a value
            // of the wrong type throws ClassCastException at this call. A null falls back just as
            // a set bit does. The trailing lambda calls body with the FlowRowScope receiver, the
            // current composer and changed 0.
            FlowRow(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                horizontalArrangement = if (given(1) && horizontalArrangement != null) horizontalArrangement as Arrangement.Horizontal else Arrangement.Start,
                verticalArrangement = if (given(2) && verticalArrangement != null) verticalArrangement as Arrangement.Vertical else Arrangement.Top,
                itemVerticalAlignment = if (given(3) && itemVerticalAlignment != null) itemVerticalAlignment as Alignment.Vertical else Alignment.Top,
                maxItemsInEachRow = if (given(4)) maxItemsInEachRow else Int.MAX_VALUE,
                maxLines = if (given(5)) maxLines else Int.MAX_VALUE,
            ) { body.invoke(this, currentComposer, 0) }
        }
    }
}
