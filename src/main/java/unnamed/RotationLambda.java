package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * graphicsLayer blocks of the menus' expand arrows (kinds 1 and 2): the layer is rotated by the
 * animated angle in degrees (0 collapsed, 180 expanded).
 */
public final class RotationLambda implements ValueTransform {
    public final Object rotation;
    public final int kind;

    public RotationLambda(Object rotation, int kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    /**
     * rotation must be a State holding a Number; its value is read on each layer pass.
     */
    @Override
    public Object invoke(Object scope) {
        // Only kinds 1 and 2 have a layer block; any other kind fails here instead of drawing.
        if (this.kind != 1 && this.kind != 2) {
            throw new IllegalStateException("RotationLambda has no layer block of kind " + this.kind);
        }
        ((GraphicsLayerScope) scope).setRotationZ(((Number) ((State) this.rotation).getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
