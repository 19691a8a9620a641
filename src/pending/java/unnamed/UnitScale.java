package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Density and font scale of 1, so any size passed through it keeps its value.
 */
public final class UnitScale implements Density {
    @Override // androidx.compose.ui.unit.Density
    public final float getDensity() {
        return 1.0f;
    }

    @Override // androidx.compose.ui.unit.FontScaling
    public final float getFontScale() {
        return 1.0f;
    }
}
