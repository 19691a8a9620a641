/*
 * A fail-fast key iterator over a linked map. It records the map's modCount, and next throws
 * ConcurrentModificationException if the map has changed since.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class ModCountIterator extends LinkedMapIterator {
   public Object lastReturned;
   public boolean canRemove;
   public final LinkedKeySet keySet;
   public int expectedModCount;

   public ModCountIterator(LinkedKeySet keySet) {
      super(keySet.head, keySet.map, 1);
      this.keySet = keySet;
      this.expectedModCount = keySet.map.modCount;
   }

   @Override
   public final Object next() {
      LinkedKeySet keySet = this.keySet;
      if (keySet.map.modCount == this.expectedModCount) {
         Object next = super.next();
         this.lastReturned = next;
         this.canRemove = true;
         return next;
      } else {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final void remove() {
      // remove is allowed once per next. A second call without an intervening next throws
      // IllegalStateException.
      if (this.canRemove) {
         Object last = this.lastReturned;
         LinkedKeySet keySet = this.keySet;
         CollectionAccess.backingMap(keySet).remove(last);
         this.lastReturned = null;
         this.canRemove = false;
         // Resyncing after this iterator's own removal keeps the next call from failing. Stepping
         // index back keeps the position in line with the shortened sequence.
         this.expectedModCount = keySet.map.modCount;
         --this.index;
      } else {
         throw new IllegalStateException();
      }
   }
}
