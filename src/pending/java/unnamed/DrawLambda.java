/*
 * A placement callback that puts one measured child at the origin of the given placement area,
 * choosing the call by kind. Kinds 1 and 5 use placeRelative, kinds 0, 2, 3 and 4 use place, and
 * any other kind uses placeWithLayer. Each branch returns the unit value.
 */
package unnamed;

public final class DrawLambda extends IntValueBase implements ValueTransform {
    public final MeasuredChild measurable;
    public final int kind;

    @Override
    public final Object transform(Object scope) {
        MeasuredChild child = this.measurable;
        switch (this.kind) {
            case 0:
                PlacementArea.place((PlacementArea) scope, child, 0, 0);
                return UnitValue.instance;
            case 1:
                PlacementArea.placeRelative((PlacementArea) scope, child, 0, 0);
                return UnitValue.instance;
            case 2:
                PlacementArea.place((PlacementArea) scope, child, 0, 0);
                return UnitValue.instance;
            case 3:
                PlacementArea.place((PlacementArea) scope, child, 0, 0);
                return UnitValue.instance;
            case 4:
                PlacementArea.place((PlacementArea) scope, child, 0, 0);
                return UnitValue.instance;
            case 5:
                PlacementArea.placeRelative((PlacementArea) scope, child, 0, 0);
                return UnitValue.instance;
            default:
                PlacementArea.placeWithLayer((PlacementArea) scope, child, 0, 0);
                return UnitValue.instance;
        }
    }

    public DrawLambda(MeasuredChild measurable, int kind) {
        super(1);
        this.kind = kind;
        this.measurable = measurable;
    }
}
