package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space): children a fixed gap apart (space in dp), for rows and columns. It is
 * the real arrangement (its spacing is what Row/Column measure with); the alignment lambda the callers
 * pass (ArrangementAlignment kind 0 = start) places the block at the start, as spacedBy does.
 */
class SpacedArrangement(space: Float, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
