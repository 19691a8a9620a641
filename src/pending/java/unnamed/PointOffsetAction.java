/*
 * Placement callback that places a measured child at the sum of two packed positions, with a
 * z-index of 0 and the given PointSpec, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.layout.Measurable;

public final class PointOffsetAction extends IntValueBase implements ValueTransform {
    public final Measurable node;
    public final long positionA;
    public final long positionB;
    public final PointSpec spec;

    public PointOffsetAction(Measurable node, long positionA, long positionB, PointSpec spec) {
        super(1);
        this.node = node;
        this.positionA = positionA;
        this.positionB = positionB;
        this.spec = spec;
    }

    @Override
    public final Object transform(Object o) {
        PlacementScope scope = (PlacementScope) o;
        long positionA = this.positionA;
        long positionB = this.positionB;
        scope.getClass();
        Measurable node = this.node;
        PlacementScope.placeChild(scope, node);
        // Each long packs one coordinate in its high 32 bits and one in its low 32 bits. The
        // halves are added separately and repacked, so (3, 4) plus (10, 20) gives (13, 24);
        // masking the low sum keeps any carry out of the high half.
        node.place(PointUtils.toOffset((long) ((int) (positionA >> 32) + (int) (positionB >> 32)) << 32 | ((int) (positionA & 0xffffffffL) + (int) (positionB & 0xffffffffL)) & 0xffffffffL, node.constraints), 0.0f, spec);
        return UnitValue.instance;
    }
}
