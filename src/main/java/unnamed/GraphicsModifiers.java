package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

/** Graphics-layer modifiers in the Java call form: the real block form of graphicsLayer. */
public final class GraphicsModifiers {
    private GraphicsModifiers() {
    }

    /** The layer properties are set by block on each draw (e.g. a rotation read from an animated state). */
    public static Modifier graphicsLayer(Modifier modifier, ValueTransform block) {
        // The block is handed on as the graphicsLayer lambda. It must implement Function1, or this
        // cast throws ClassCastException.
        return GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) block);
    }
}
