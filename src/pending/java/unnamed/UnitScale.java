package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Fixed scale of 1 on both axes, so any size passed through it keeps its value.
 */
public final class UnitScale implements Density {
    @Override // unnamed.Context2
    public final float getScaleX() {
        return 1.0f;
    }

    @Override // unnamed.Context2
    public final float getScaleY() {
        return 1.0f;
    }
}
