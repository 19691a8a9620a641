/*
 * Supplies, as a float, one of three metrics of a list's scroll state, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class LayoutSizeProvider implements ValueSource {
   public final int kind;
   public final ScrollSemantics owner;

   public LayoutSizeProvider(ScrollSemantics owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      ScrollSemantics owner = this.owner;
      switch (kind) {
         case 0: {
            ListScrollState state = owner.holder.state;
            // Measures position by counting each item as 500 units, so index 3 with offset 40
            // gives 1540.
            return (float) (state.firstVisibleIndex() * 500 + state.firstVisibleOffset());
         }
         case 1: {
            ListScrollState state = owner.holder.state;
            int index = state.firstVisibleIndex();
            int offset = state.firstVisibleOffset();
            // While the list can scroll forward, 100 is added. Index 3 with offset 40 gives 1640,
            // or 1540 at the end.
            return state.canScrollForward() ? index * 500 + offset + 100.0F : (float) (index * 500 + offset);
         }
         default: {
            ListScrollState state = owner.holder.state;
            // Packed size: height in the low 32 bits, width in the high 32 bits
            int viewport = (int) (state.layoutInfo().orientation == Orientation.Vertical
                  ? state.layoutInfo().viewportSize() & 0xffffffffL
                  : state.layoutInfo().viewportSize() >> 32);
            ListScrollState current = owner.holder.state;
            // Subtracts both content paddings from the viewport extent along the scroll axis. For
            // example, a viewport of 800 with paddings 16 and 24 gives 760.
            return (float) (viewport - (current.layoutInfo().beforeContentPadding + current.layoutInfo().afterContentPadding));
         }
      }
   }
}
