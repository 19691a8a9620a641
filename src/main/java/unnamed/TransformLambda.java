package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** Graphics-layer blocks by kind: 20 clips the layer's content to its bounds. */
public final class TransformLambda implements ValueTransform {
    public final int kind;

    public TransformLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 20:
                ((GraphicsLayerScope) value).setClip(true);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no graphics-layer block of kind " + kind);
        }
    }
}
