/*
 * Wraps one delegate and adjusts calls to it using a fixed offset and a mutable depth counter. For
 * the ValueChannel calls, indices are shifted by offset only while depth is zero. send raises
 * depth and close lowers it, so calls nested between them pass through unshifted. writeText
 * instead reads offset as the maximum chunk length and depth as the minimum position of a newline
 * that is used for a split. Each constructor picks the kind of delegate, and each method casts it
 * to the interface that method needs, so a call on a delegate of another kind throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.IdentityHashMap;

public final class OffsetWrapper implements TextSink, ValueChannel, IndexMapper, OffsetAware {
   public final Object delegate;
   public final int offset;
   /**
    * Nesting counter for send and close; index shifting applies only at zero.
    */
   public int depth;


   public OffsetWrapper(int offset, int depth, FloatConverter converter) {
      this.offset = offset;
      this.depth = depth;
      this.delegate = new SuspendFunction(new OffsetMapping(offset, depth, converter));
   }


   @Override
   public void put(int index, Object value) {
      Object target = this.delegate;
      // Example: with offset 5 and depth 0, index 2 is forwarded as 7; at depth 1 it stays 2.
      int shift = this.depth == 0 ? this.offset : 0;
      ((ValueChannel)target).put(index + shift, value);
   }


   @Override
   public void send(Object value) {
      // Depth is raised before forwarding, so later index calls go through unshifted until a
      // matching close brings depth back to zero.
      ++this.depth;
      ((ValueChannel)this.delegate).send(value);
   }


   @Override
   public void complete() {
      ((ValueChannel)this.delegate).complete();
   }


   @Override
   public void set(int index, Object value) {
      Object target = this.delegate;
      int shift = this.depth == 0 ? this.offset : 0;
      ((ValueChannel)target).set(index + shift, value);
   }


   @Override
   public void update(int from, int to, int count) {
      Object target = this.delegate;
      // Both endpoints shift by the same amount, and count is passed on unchanged.
      int shift = this.depth == 0 ? this.offset : 0;
      ((ValueChannel)target).update(from + shift, shift + to, count);
   }


   @Override
   public Object current() {
      return ((ValueChannel)this.delegate).current();
   }


   @Override
   public void move(int index, int count) {
      Object target = this.delegate;
      int shift = this.depth == 0 ? this.offset : 0;
      ((ValueChannel)target).move(index + shift, count);
   }


   @Override
   public int getDepth() {
      return this.depth;
   }


   @Override
   public AnimationVector mapLongLeft(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return ((SuspendFunction)this.delegate).mapLongLeft(time, start, end, velocity);
   }


   @Override
   public void forward(Function2 action, Object value) {
      ((ValueChannel)this.delegate).forward(action, value);
   }


   @Override
   public int toVisualIndex(int index) {
      int mapped = ((IndexMapper)this.delegate).toVisualIndex(index);
      boolean inRange;
      // The check only runs for indices from 0 to depth inclusive; other indices are returned
      // unchecked.
      if (0 <= index && index <= this.depth) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (inRange) {
         IndexChecks.checkVisual(mapped, this.offset, index);
      }

      return mapped;
   }


   @Override
   public int getOffset() {
      return this.offset;
   }


   @Override
   public AnimationVector mapLongRight(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return ((SuspendFunction)this.delegate).mapLongRight(time, start, end, velocity);
   }


   @Override
   public int toLogicalIndex(int index) {
      int mapped = ((IndexMapper)this.delegate).toLogicalIndex(index);
      boolean inRange;
      // Here the bound is offset rather than depth, the reverse of toVisualIndex, and checkLogical
      // is given depth.
      if (0 <= index && index <= this.offset) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (inRange) {
         IndexChecks.checkLogical(mapped, this.depth, index);
      }

      return mapped;
   }


   @Override
   public void close() {
      // An unmatched close, made while depth is already zero, is reported through Checks2.fail
      // before the decrement.
      if (this.depth <= 0) {
         Checks2.fail("OffsetApplier up called with no corresponding down");
      }

      --this.depth;
      ((ValueChannel)this.delegate).close();
   }


   @Override
   public void writeText(String text) {
      // Null text throws a NullPointerException.
      text.getClass();
      TextSink target = (TextSink)this.delegate;

      // Writes pieces of at most offset characters until the rest fits in one final write. Example
      // with offset 4000 and depth 3000: for 5000 characters whose found newline is at 3500,
      // characters 0 to 3499 are written and the next piece starts at 3501. If no newline is found
      // at 3000 or later, the cut falls at exactly 4000.
      while(true) {
         int length = text.length();
         int chunkEnd = this.offset;
         if (length <= chunkEnd) {
            break;
         }

         String chunk = text.substring(0, chunkEnd);
         int newline = StringUtils.indexOf(chunk, '\n', 0, 6);
         // Prefer splitting at a line break when it lies far enough into the chunk
         if (newline >= this.depth) {
            chunk = chunk.substring(0, newline);
            // Steps past the newline, so that character goes into neither piece.
            chunkEnd = newline + 1;
         }

         target.writeText(chunk);
         text = text.substring(chunkEnd);
      }

      target.writeText(text);
   }


   public void failWithIndex(String definition, String reason) {
      // The preview is StringUtils.truncate applied to the definition with 160. offset supplies
      // the index in the message, and the error is always thrown as IllegalArgumentException.
      String preview = StringUtils.truncate(160, definition);
      String message = ComposeErrors.format(this.offset, "Invalid tool definition at index ", " (", preview, "): ").append(reason).toString();
      throw new IllegalArgumentException(message);
   }


   public OffsetWrapper(IndexMapper delegate, int offset, int depth) {
      this.delegate = delegate;
      this.offset = offset;
      this.depth = depth;
   }


   public OffsetWrapper(int offset) {
      this.offset = offset;
      // Identity-keyed map delegate; depth starts at zero.
      this.delegate = new IdentityHashMap();
   }


   /**
    * depth stays zero, so index shifting applies until the first send.
    */
   public OffsetWrapper(ValueChannel delegate, int offset) {
      this.delegate = delegate;
      this.offset = offset;
   }


   public OffsetWrapper(int offset, int depth, ClickHandler handler) {
      this.offset = offset;
      this.depth = depth;
      this.delegate = handler;
   }


   public OffsetWrapper() {
      // The delegate is a 256-slot array of wrappers, and offset and depth both start at zero.
      this.delegate = new OffsetWrapper[256];
      this.offset = 0;
      this.depth = 0;
   }


   public OffsetWrapper(int offset, int mode) {
      super();
      // No delegate, so any method that casts it fails on this instance.
      this.delegate = null;
      this.offset = offset;
      // Depth is the low three bits of mode, with 0 mapped to 8, giving a range of 1 to 8. For
      // example, mode 11 gives 3 and mode 16 gives 8.
      offset = mode & 7;
      if (offset == 0) {
         offset = 8;
      }

      this.depth = offset;
   }


   public OffsetWrapper(TextSink delegate) {
      // Text-sink defaults: chunks of up to 4000 characters, split at a found newline only if it
      // lies at index 3000 or later.
      this.offset = 4000;
      this.depth = 3000;
      this.delegate = delegate;
   }


}
