package unnamed;

/**
 * Index 0 renders the two-part content. Any other index forwards its three arguments to the stored
 * function.
 */
public final class MemoizedRenderer implements TriFunction {
   public final int index;
   public final MutableBooleanState lazyRenderer;

   public MemoizedRenderer(MutableBooleanState lazyRenderer, int index) {
      super();
      this.index = index;
      this.lazyRenderer = lazyRenderer;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      int index = this.index;
      UnitValue unit = UnitValue.instance;
      ValueHolder holder = this.lazyRenderer;
      switch (index) {
         case 0:
            DrawScope3 scope = (DrawScope3)p1;
            UiComposer composer = (UiComposer)p2;
            int changed = (Integer)p3;
            // The getClass calls here and below only force a null check on the argument.
            scope.getClass();
            // Changed bits 0x11 equal to 16 means nothing changed, so the group is skipped when
            // rendering is not required.
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               ContentRenderers.render(((RenderSpec)holder.getValue()).primary, ((RenderSpec)holder.getValue()).secondary, composer, 0);
            } else {
               composer.skipGroup();
            }

            return unit;
         default:
            Float start = (Float)p1;
            start.getClass();
            PackedFloatPair pair = (PackedFloatPair)p2;
            Float end = (Float)p3;
            end.getClass();
            ((TriFunction)holder.getValue()).invoke(start, pair, end);
            return unit;
      }
   }
}
