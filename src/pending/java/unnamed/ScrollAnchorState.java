/*
 * Tracks a scroll offset, its maximum and the viewport size. On each updateAnchor call it moves
 * the offset just enough to bring a moved cursor rectangle into view. It then clamps the offset
 * between 0 and contentSize - containerSize.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

public final class ScrollAnchorState {
   public static final MultiHolder SAVER = StateSavers.create(new Defaults(3), new Defaults4(19));
   public final FloatState offset;
   public final FloatState maximum;
   public final MutableIntState viewportSize;
   public Rect2 previousCursorRect;
   public long previousSelection;
   public final MutableState orientationState;

   public ScrollAnchorState(Orientation orientation, float initialOffset) {
      this.offset = new FloatState(initialOffset);
      this.maximum = new FloatState(0.0F);
      this.viewportSize = new MutableIntState(0);
      this.previousCursorRect = Rect2.Zero;
      this.previousSelection = OffsetUtils.ZERO;
      SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
      this.orientationState = new MutableState(orientation, policy);
   }

   public final void updateAnchor(Orientation orientation, Rect2 cursorRect, int containerSize, int contentSize) {
      // The maximum offset is content minus container, so content 400 in a container of 300 gives
      // 100.
      float difference = contentSize - containerSize;
      this.maximum.set(difference);
      float startEdge = cursorRect.left;
      float top = cursorRect.top;
      Rect2 previous = this.previousCursorRect;
      FloatState offset = this.offset;
      // Only scroll when the cursor rectangle has moved
      if (startEdge != previous.left || top != previous.top) {
         boolean vertical = orientation == Orientation.Vertical;
         if (vertical) {
            // Vertical orientation measures the rectangle from top to bottom, and horizontal from
            // left to right.
            startEdge = top;
         }
         float endEdge = vertical ? cursorRect.bottom : cursorRect.right;
         float current = offset.get();
         float visibleSize = containerSize;
         float visibleEnd = current + visibleSize;
         // If the rectangle ends past the visible end, or starts before the view while being
         // larger than it, its end is aligned with the visible end. If it starts before the view
         // and fits, its start is aligned. Otherwise the offset stays. For example, offset 100,
         // viewport 200 and a rectangle from 280 to 320 give a delta of 20.
         float delta = endEdge > visibleEnd || startEdge < current && endEdge - startEdge > visibleSize
               ? endEdge - visibleEnd
               : startEdge < current && endEdge - startEdge <= visibleSize ? startEdge - current : 0.0F;
         offset.set(offset.get() + delta);
         // The rectangle is stored only when it moved, and the comparison above is made against
         // this stored value.
         this.previousCursorRect = cursorRect;
      }
      // Clamping runs on every call, even when the cursor did not move. So an offset of 150 with
      // content 400 and container 300 is pulled back to 100.
      offset.set(MathUtil.clamp(offset.get(), 0.0F, difference));
      this.viewportSize.set(containerSize);
   }
}
