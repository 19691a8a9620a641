package unnamed;

import androidx.compose.ui.graphics.Paint;

/**
 * The paint a DrawCanvas draws with: the real Compose graphics Paint under the name the canvas copies use.
 */
public interface PaintHolder extends Paint {
}
