/*
 * A read-only iterator that yields one string once. pending starts true, the first next returns
 * the value and clears it, and later next calls go to Assertions.throwNoSuchElement. remove always
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class SingleValueIterator implements Iterator, IteratorMarker {
   public final String value;
   
   public boolean pending;
   
   public SingleValueIterator(String str) {
      this.value = str;
      this.pending = true;
   }
   
   @Override
   public final boolean hasNext() {
      return this.pending;
   }
   
   @Override
   public final Object next() {
      if (this.pending) {
         this.pending = false;
         return this.value;
      }
      Assertions.throwNoSuchElement();
      return null;
   }
   
   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
