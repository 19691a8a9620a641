package unnamed

import kotlin.Unit
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
 * Kind 0 (constructed with a sheet, a pick callback and the kind) is the room's context-info sheet content
 * (ResultContract.contextInfoSheet): the first commit's ResultContract.contextInfoContent, then the range's
 * turns as rows; a tap on one hands its user message id to the pick callback (the room's
 * EditorActionHandler 13 starts the history sent there).
 */
class SheetContent(
    @JvmField val maxHeight: Float,
    @JvmField val colors: ThemeColors?,
    @JvmField val content: ComposableLambda?,
    @JvmField val sheet: Any?,
    @JvmField val onPick: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(if (kind == 0) 3 else 2), Function2<Composer, Int, Unit>, Function3<ColumnScope, Composer, Int, Unit> {
    // The arity the runtime checks before it calls a composable lambda (a dialog body takes the composer and the
    // flags, the sheet's content its ColumnScope as well) is this instance's, as for the compiler's lambdas.
    constructor(maxHeight: Float, colors: ThemeColors, content: ComposableLambda) : this(maxHeight, colors, content, null, null, -1)

    /**
     * This constructor leaves maxHeight, colors and content unset, so only the ColumnScope invoke
     * may be called on such an instance.
     */
    constructor(sheet: Any?, onPick: Any?, kind: Int) : this(0f, null, null, sheet, onPick, kind)

    /**
     * This is the dialog body. colors and content must be non-null, which only the three-value
     * constructor ensures.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ShapeProvider.invokeComposable(composer) {
            Column(
                Modifier.fillMaxWidth()
                    .heightIn(max = maxHeight.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(colors!!.surface.toULong())),
            ) {
                // The column's own scope is passed first; changed 0 gives the content no skip
                // hints.
                content!!.invoke(this, currentComposer, 0)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Only kind 0 has a body. Any other kind throws, including the -1 that the dialog
        // constructor sets.
        when (kind) {
            0 -> ShapeProvider.invokeComposable(composer) {
                // sheet must be a ContextRangeSheetState and onPick a one-argument function, or
                // the casts throw: the first during composition, the second on tap.
                val range = sheet as ContextRangeSheetState
                // Scrolls inside the sheet's height limit, so a long list of turns stays
                // reachable.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    ResultContract.contextInfoContent(range, currentComposer, 0)
                    for (turn in range.turns) (turn as ContextRangeTurn).let { t ->
                        TextButton(onClick = { (onPick as Function1<Any?, Any?>).invoke(t.userMessageId) }, modifier = Modifier.padding(horizontal = 16.dp)) {
                            // One line per turn; for example, turn 3 reads "3. " followed by its
                            // preview.
                            Text("${t.turnNumber}. ${t.preview}", maxLines = 1)
                        }
                    }
                }
            }
            else -> throw IllegalStateException("SheetContent: no kind $kind")
        }
    }
}
