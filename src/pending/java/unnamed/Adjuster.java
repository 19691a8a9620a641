package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Computes a position from bounds, sizes and layout direction, packed into a long.
 */
public interface Adjuster {
   long adjust(Bounds bounds, long size, LayoutDirection layoutDirection, long contentSize);
}
