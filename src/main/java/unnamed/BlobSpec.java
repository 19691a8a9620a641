package unnamed;

/**
 * One glow blob of the app's animated backdrop (AppThemeDefaults.drawBlobs): its base point and
 * orbit amplitudes as fractions of the canvas, its radius as a fraction of the base radius, its alpha,
 * and how fast (turns per phase turn) and from which phase it orbits.
 */
public final class BlobSpec {
    public final float baseX;
    public final float baseY;
    public final float radiusScale;
    public final float ampX;
    public final float alpha;
    public final float ampY;
    /**
     * An int frequency makes each orbit end where it began after one phase turn.
     */
    public final int frequency;
    public final float phase;

    /**
     * alpha sits between ampX and ampY, so positional callers must keep that order.
     */
    public BlobSpec(float baseX, float baseY, float radiusScale, float ampX, float alpha, float ampY, int frequency, float phase) {
        this.baseX = baseX;
        this.baseY = baseY;
        this.radiusScale = radiusScale;
        this.ampX = ampX;
        this.alpha = alpha;
        this.ampY = ampY;
        this.frequency = frequency;
        this.phase = phase;
    }
}
