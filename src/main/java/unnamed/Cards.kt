package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The material3 Card in the form the Java screens call it: modifier, shape, colors, elevation, content
 * (ColumnScope, Composer, changed), then the composer, the changed flags and the defaults mask; a null
 * shape/colors/elevation is the card's default.
 */
object Cards {
    @JvmStatic
    fun card(
        modifier: Modifier?,
        shape: Any?,
        colors: CardColors?,
        elevation: Any?,
        content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        ShapeProvider.invokeComposable(composer) {
            // A shape or elevation of another type is treated like null and gets the card default,
            // not an error; colors must already be CardColors.
            Card(
                modifier = modifier ?: Modifier,
                shape = (shape as? Shape) ?: CardDefaults.shape,
                colors = colors ?: CardDefaults.cardColors(),
                elevation = (elevation as? CardElevation) ?: CardDefaults.cardElevation(),
                content = { content.invoke(this, currentComposer, 0) },
            )
        }
    }

    /** CardDefaults.cardColors with the container and content colors given (packed). */
    @JvmStatic
    fun cardColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int): CardColors {
        var result: CardColors? = null
        // The block must run before invokeComposable returns: result is read right after, and !!
        // throws NullPointerException if it was never set.
        ShapeProvider.invokeComposable(composer) {
            result = CardDefaults.cardColors(
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
            )
        }
        return result!!
    }
}
