package unnamed

import kotlin.Unit
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The body of ButtonKt.ModalSheet's dialog: a full-width column on the palette's surface with rounded
 * corners, at most [maxHeight] dp high (the window height less 48dp, at least 240dp), holding the
 * sheet's content, which is called with the column as its scope.
 */
class SheetContent(
    @JvmField val maxHeight: Float,
    @JvmField val colors: ThemeColors,
    @JvmField val content: ComposableLambda,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ShapeProvider.invokeComposable(composer) {
            Column(
                Modifier.fillMaxWidth()
                    .heightIn(max = maxHeight.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(colors.surface.toULong())),
            ) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
