/*
 * Adapts a three-argument call to state held in a MutableState, choosing behaviour by index. Index
 * 0 acts as a composable body that renders the primary and secondary parts of the current
 * RenderSpec, or skips the group when the composer says it need not run. Any other index forwards
 * start, pair and end to the TriFunction currently stored in the state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class MemoizedRenderer implements TriFunction {
   public final int index;
   public final MutableState lazyRenderer;

   public MemoizedRenderer(MutableState lazyRenderer, int index) {
      super();
      this.index = index;
      this.lazyRenderer = lazyRenderer;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      int index = this.index;
      Unit unit = UnitValue.instance;
      MutableState holder = this.lazyRenderer;
      switch (index) {
         case 0:
            DrawScope3 scope = (DrawScope3)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            // The getClass calls serve only as null checks and throw NullPointerException on a
            // null argument.
            scope.getClass();
            // The first argument is (changed & 17) != 16: for changed = 16 it is false, and for
            // changed = 17 or changed = 0 it is true. The low bit is passed separately as the
            // second argument.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // The state is read once for each part, only inside the executing branch.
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
