package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The draw-behind callback of the animated backdrop (kind 1): draws the glow blobs at the current
 * phase over the geometry the layout callback stored.
 */
public final class StateUpdate implements Function1<DrawScope, Unit> {
    public final MutableFloatState phase;
    public final MutableState geometry;
    public final int kind;

    public StateUpdate(MutableFloatState phase, MutableState geometry, int kind) {
        this.phase = phase;
        this.geometry = geometry;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(DrawScope drawScope) {
        // Both states are read inside the draw callback, so a phase or geometry change redraws
        // without recomposing. The geometry must be a CanvasGlowGeometry.
        AppThemeDefaults.drawBlobs(drawScope, this.phase.getFloatValue(), (CanvasGlowGeometry) this.geometry.getValue());
        return Unit.INSTANCE;
    }
}
