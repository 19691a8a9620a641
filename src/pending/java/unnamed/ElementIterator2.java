/*
 * Walks, by position, over an IndexedMap's keys or values or an IndexedSet's elements; kind 0, 1
 * or 2 selects which. size is copied from the container's count at construction and changes only
 * through this iterator's own remove. index is the next position to read. canRemove lets remove
 * run once after each next.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator2 implements Iterator, MutableIteratorMarker {
   public boolean canRemove;
   public int index;
   public int size;
   public Object source;
   public int kind;

   public ElementIterator2(IndexedMap map, int mode) {
      // Mode 0 iterates keys and mode 1 iterates values; both branches store the same map, so only
      // kind decides what next reads.
      this(map.count);
      this.kind = mode;
      switch (mode) {
         case 1:
            this.source = map;
            break;
         default:
            this.source = map;
      }
   }

   public ElementIterator2(IndexedSet set) {
      this(set.count);
      this.kind = 2;
      this.source = set;
   }

   public ElementIterator2(int size) {
      this.size = size;
   }

   @Override
   public boolean hasNext() {
      // Compares against the size snapshot, not the container's live count.
      return this.index < this.size;
   }

   @Override
   public Object next() {
      if (this.hasNext()) {
         Object element = null;
         int position = this.index;
         int mode = this.kind;
         Object src = this.source;
         switch (mode) {
            case 0:
               element = ((IndexedMap)src).keyAt(position);
               break;
            case 1:
               element = ((IndexedMap)src).valueAt(position);
               break;
            default:
               // Any kind other than 0 or 1 reads the set's element array directly at the
               // position.
               element = ((IndexedSet)src).elements[position];
         }

         ++this.index;
         this.canRemove = true;
         return element;
      } else {
         // Reports exhaustion through IteratorErrors.noSuchElement; the null return is reached
         // only if that call returns.
         IteratorErrors.noSuchElement();
         return null;
      }
   }

   @Override
   public void remove() {
      if (this.canRemove) {
         // After next, index points one past the returned element, so stepping back first targets
         // that element. For example, after reading position 2, index is 3; remove deletes at 2
         // and leaves index at 2 and size one smaller.
         --this.index;
         int position = this.index;
         int mode = this.kind;
         Object src = this.source;
         switch (mode) {
            case 0:
               ((IndexedMap)src).removeAt(position);
               break;
            case 1:
               ((IndexedMap)src).removeAt(position);
               break;
            default:
               ((IndexedSet)src).removeAt(position);
         }

         --this.size;
         // Clearing the flag blocks a second remove until next runs again.
         this.canRemove = false;
      } else {
         String message = "Call next() before removing an element.";
         // A remove before any next, or two removes in a row, goes to Logger2.fail with this
         // message.
         Logger2.fail(message);
      }
   }
}
