/*
 * Placement callback for one child. It packs the child's width and height into a size, lets the
 * owner's layout alignment compute a position from that size and the stored offset, and places the
 * child there.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class DrawOffsetLambda extends IntValueBase implements ValueTransform {
   public final DrawOwner owner;
   public final PlacedNode placeable;
   public final long offset;

   public DrawOffsetLambda(DrawOwner owner, PlacedNode placeable, long offset) {
      super(1);
      this.owner = owner;
      this.placeable = placeable;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object arg) {
      PlacementScope scope = (PlacementScope)arg;
      LongBinaryOp alignment = this.owner.layout.alignment;
      PlacedNode placeable = this.placeable;
      // For example width 100 and height 40 pack to (100L << 32) | 40; the height mask stops a
      // negative height from sign-extending into the width bits. The direction is fixed to Ltr, so
      // the position is never mirrored.
      int width = placeable.width;
      // packs width into the high half and height into the low half
      PlacementScope.place(scope, placeable, alignment.calculate(placeable.height & 4294967295L | (long)width << 32, this.offset, LayoutDirection.Ltr));
      return Unit.INSTANCE;
   }
}
