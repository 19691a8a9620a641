/*
 * Callback that computes an adjusted packed long from bounds, size, direction and content size.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface Adjuster {
   long adjust(IntRect bounds, long size, LayoutDirection layoutDirection, long contentSize);
}
