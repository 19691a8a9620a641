/*
 * Layout node that reserves space around its child. It shrinks the incoming constraints by the
 * rounded offsets plus extras, measures the child, and reports the child's size grown by the same
 * amounts.
 */
package unnamed;

public final class OffsetModifier extends UiNode implements MeasuringNode {
   public float offsetY;
   public float offsetX;
   public float extraHeight;
   public float extraWidth;
   public boolean clipToBounds;

   @Override
   public final LayoutResult measure(MeasureContext scope, MeasureTarget measurable, long constraints) {
      int startX = scope.roundToPx(this.offsetX);
      // horizontal is the total width taken: offsetX of 4 px and extraWidth of 6 px give 10, so a
      // 50 px child reports 60, clamped to the constraints.
      int horizontal = scope.roundToPx(this.extraWidth) + startX;
      int startY = scope.roundToPx(this.offsetY);
      int vertical = scope.roundToPx(this.extraHeight) + startY;
      PlacedContent placed = measurable.measure(ConstraintMath.offset(constraints, -horizontal, -vertical));
      int width = ConstraintMath.constrainWidth(constraints, placed.width + horizontal);
      int height = ConstraintMath.constrainHeight(constraints, placed.height + vertical);
      DispatchLambda5 placement = new DispatchLambda5(this, placed, 15);
      return scope.layout(width, height, EmptyMaps.EMPTY, placement);
   }
}
