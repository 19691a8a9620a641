/*
 * Callback that places a measured item in the placement area it receives. It uses the captured
 * input, the measurable, the scope's layout direction, the start-to-end range and the spec's
 * alignment, then returns the unit value.
 */
package unnamed;

public final class DrawStep implements Callback {
    public final MeasureInput measureInput;
    public final Measurable2 measurable;
    public final MeasureScope2 scope;
    public final int start;
    public final int end;
    public final LayoutSpec spec;

    public DrawStep(MeasureInput measureInput, Measurable2 measurable2, MeasureScope2 measureScope2, int i, int i2, LayoutSpec layoutSpec) {
        this.measureInput = measureInput;
        this.measurable = measurable2;
        this.scope = measureScope2;
        this.start = i;
        this.end = i2;
        this.spec = layoutSpec;
    }

    @Override
    public final Object transform(Object obj) {
        PlacementArea placementArea = (PlacementArea) obj;
        // The layout direction is read from the scope when the callback runs, not at construction.
        RowColumnPlacer.place(placementArea, this.measureInput, this.measurable, this.scope.getLayoutDirection(), this.start, this.end, this.spec.alignment);
        return UnitValue.INSTANCE;
    }
}
