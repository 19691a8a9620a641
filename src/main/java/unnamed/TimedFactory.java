/*
 * Creates a ComposeUiUtils from constraints packed in a long, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Density;

public interface TimedFactory {
    ComposeUiUtils create(long constraints, LayoutDirection layoutDirection, Density density);
}
