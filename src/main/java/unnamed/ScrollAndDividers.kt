package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The divider form the memory screen's sheets call (thickness in dp, changed and defaults masks, packed color): [Dividers.horizontal]. */
object ScrollAndDividers {
    /**
     * Arguments pass straight through in Dividers.horizontal's order. changed and defaults are
     * Compose masks and color is a packed Color value, so none may be reordered.
     */
    @JvmStatic
    fun Divider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        Dividers.horizontal(thickness, changed, defaults, color, composer, modifier)

    /** The vertical scroll modifier in the form the context strategy screen calls (ComposeLambda5 kind 8). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
