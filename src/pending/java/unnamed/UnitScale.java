package unnamed;

/**
 * Fixed scale of 1 on both axes, so any size passed through it keeps its value.
 */
public final class UnitScale implements Context2 {
    @Override // unnamed.Context2
    public final float getScaleX() {
        return 1.0f;
    }

    @Override // unnamed.Context2
    public final float getScaleY() {
        return 1.0f;
    }
}
