/*
 * Maps a Java-style call onto the material3 Scaffold, drawing each slot that the caller supplied
 * and falling back to Scaffold's default for each one marked in the defaults mask. The container
 * color is settled first because the default content color is derived from it. The colors arrive
 * as packed longs and become Color values through their unsigned bits. Every passed lambda is
 * invoked with the current composer and changed flags of 0.
 */
package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The material3 Scaffold in the form the Java screens call it: modifier, topBar, bottomBar, snackbarHost,
 * floatingActionButton (composable lambdas), floatingActionButtonPosition, containerColor and contentColor
 * (packed), contentWindowInsets, content (PaddingValues, Composer, changed), then the composer, the
 * changed flags and the defaults mask (bit n set = parameter n takes Scaffold's default).
 */
object Scaffolds {
    /** FabPosition from its int value (Start 0, Center 1, End 2, EndOverlay 3). */
    private fun fabPositionOf(value: Int): FabPosition = when (value) {
        // Only 0, 1 and 3 map to their own position; 2 and any other value, say 7, give End.
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }

    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // A parameter counts as given when its bit is clear in default; for example, default 64
        // (bit 6) makes given(6) false, so the container color falls back to the theme background.
        fun given(bit: Int) = default and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            // contentColorFor below takes this resolved color, so the content color follows
            // whichever container color was chosen.
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            // A slot draws nothing when its bit is set or its lambda is null; a null modifier
            // gives Modifier, and insets that are not a WindowInsets give
            // ScaffoldDefaults.contentWindowInsets.
            Scaffold(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                topBar = { if (given(1) && topBar != null) topBar.invoke(currentComposer, 0) },
                bottomBar = { if (given(2) && bottomBar != null) bottomBar.invoke(currentComposer, 0) },
                snackbarHost = { if (given(3) && snackbarHost != null) snackbarHost.invoke(currentComposer, 0) },
                floatingActionButton = { if (given(4) && floatingActionButton != null) floatingActionButton.invoke(currentComposer, 0) },
                floatingActionButtonPosition = if (given(5)) fabPositionOf(floatingActionButtonPosition) else FabPosition.End,
                containerColor = container,
                contentColor = if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                contentWindowInsets = if (given(8) && contentWindowInsets is WindowInsets) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
                content = { padding -> content.invoke(padding, currentComposer, 0) },
            )
        }
    }
}
