/*
 * Marker interface that adds no members to Compose's Modifier type.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface MeasurableContainer extends Modifier {
}
