/*
 * A chart element of kind "marker" holding a visibility flag, four MarkerPoint positions and an
 * optional stroke width that stays null when unset.
 */
package unnamed;

public final class MarkerElement extends ElementBase implements ChartElement {
    public boolean visible;
    public MarkerPoint startPoint;
    public MarkerPoint endPoint;
    public MarkerPoint controlPoint;
    public MarkerPoint anchor;
    public Float strokeWidth;

    @Override
    public final String getKind() {
        return "marker";
    }

}
