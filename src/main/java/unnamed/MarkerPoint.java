package unnamed;

/** A coordinate or size of an SVG marker (refX, refY, markerWidth, markerHeight). */
public final class MarkerPoint extends Length {
    /**
     * Adds no state; value and unit go to Length unchanged.
     */
    public MarkerPoint(float value, String unit) {
        super(value, unit);
    }
}
