package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The real LazyColumn in the argument order the Java screens call it (a changed word and a defaults
 * word first, the composer in the sixth place): a null argument takes LazyColumn's default; the
 * content is the LazyListScope builder (a Function1 such as SettingsNavControllerFactory).
 */
object LazyLists {
    /**
     * A non-null Any? argument of the wrong type fails the cast with ClassCastException, e.g. a
     * Boolean passed as state.
     */
    @JvmStatic
    fun column(
        changed: Int,
        defaults: Int,
        state: Any?,
        flingBehavior: Any?,
        verticalArrangement: Any?,
        composer: Composer,
        horizontalAlignment: Any?,
        content: Function1<Any?, Any?>,
        userScrollEnabled: Any?,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
    ) {
        ShapeProvider.invokeComposable(composer) {
            // Each null argument takes LazyColumn's own default. The default arrangement follows
            // reverseLayout: Top normally, Bottom when reversed.
            LazyColumn(
                modifier = modifier ?: Modifier,
                state = state as LazyListState? ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement as Arrangement.Vertical?
                    ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment = horizontalAlignment as Alignment.Horizontal? ?: Alignment.Start,
                flingBehavior = flingBehavior as FlingBehavior? ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = userScrollEnabled as Boolean? ?: true,
            ) {
                // content gets the LazyListScope as its only argument, and its return value is
                // ignored.
                content.invoke(this as LazyListScope)
            }
        }
    }
}
