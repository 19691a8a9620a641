/*
 * Growable buffer of doubles, where values is the storage and count is the number of slots in use.
 * setPosition only ensures capacity and leaves count unchanged. next returns a trimmed copy of the
 * used prefix.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuffer extends Cursor3 {

   public double[] values;
   public int count;

   @Override
   public final Object next() {
      return Arrays.copyOf(this.values, this.count);
   }

   @Override
   public final void setPosition(int capacity) {
      double[] current = this.values;
      if (current.length < capacity) {
         int doubled = current.length * 2;
         // Growth is at least doubling: a length of 4 with a request of 5 grows to 8, while a
         // request of 10 grows to exactly 10.
         if (capacity < doubled) {
            capacity = doubled;
         }

         this.values = Arrays.copyOf(current, capacity);
      }

   }

   @Override
   public final int getPosition() {
      return this.count;
   }
}
