/*
 * Read-only interface that exposes a long timestamp together with a Compose Density and a
 * LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public interface DensityScope2 {
    public long getTimestamp();
    public Density getDensity();
    public LayoutDirection getLayoutDirection();
}
