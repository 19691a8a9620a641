package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shape values the screens share: defaultShape is the rectangle (no rounding). */
public final class ShapeValues {
    /**
     * Read once when the class loads, so every screen that uses it gets the same Shape value.
     */
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();

    private ShapeValues() {
    }
}
