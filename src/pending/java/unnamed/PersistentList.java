/*
 * Immutable list backed by a single array of at most 32 items. Each change returns a new list with
 * a copied array and leaves this one unchanged. Once a change would pass 32 elements, the result
 * becomes a PersistentVectorNode, with a full 32-item block and a new 32-slot tail. Larger bulk
 * additions go through a builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class PersistentList extends PersistentListBase {
   /**
    * Shared empty list, returned whenever removal or filtering leaves nothing.
    */
   public static final PersistentList EMPTY = new PersistentList(new Object[0]);
   public final Object[] items;

   /**
    * Keeps the given array without copying it, so the caller must not change it afterwards.
    */
   public PersistentList(Object[] items) {
      super();
      this.items = items;
   }

   @Override
   public int getSize() {
      return this.items.length;
   }

   @Override
   public PersistentListBase addAt(int index, Object element) {
      Object[] current = this.items;
      // The index may equal the size, which means append and is delegated to add.
      IndexChecks.checkPositionIndex(index, current.length);
      if (index == current.length) {
         return this.add(element);
      } else if (current.length < 32) {
         Object[] buffer = new Object[current.length + 1];
         ArrayUtils.copyIntoDefault(current, buffer, 0, index, 6);
         ArrayUtils.copyInto(current, buffer, index + 1, index, current.length);
         buffer[index] = element;
         return new PersistentList(buffer);
      } else {
         // A full 32-item array shifts the items from the index rightward by one. The pushed-out
         // item from slot 31 becomes the first tail element, so the new size is 33.
         Object[] newLeaves = Arrays.copyOf(current, current.length);
         ArrayUtils.copyInto(current, newLeaves, index + 1, index, current.length - 1);
         newLeaves[index] = element;
         Object last = current[31];
         Object[] tail = new Object[32];
         tail[0] = last;
         return new PersistentVectorNode(newLeaves, tail, current.length + 1, 0);
      }
   }

   @Override
   public PersistentListBase add(Object element) {
      Object[] current = this.items;
      // Below 32 items, the array grows by one slot; at exactly 32, the element starts a new tail
      // and the size becomes 33.
      if (current.length < 32) {
         Object[] grown = Arrays.copyOf(current, current.length + 1);
         grown[current.length] = element;
         return new PersistentList(grown);
      } else {
         Object[] tail = new Object[32];
         tail[0] = element;
         return new PersistentVectorNode(current, tail, current.length + 1, 0);
      }
   }

   @Override
   public PersistentListBase addAll(Collection elements) {
      Object[] current = this.items;
      // When the combined size fits in 32, the result is a single array copy; otherwise a builder
      // assembles the larger structure.
      if (current.length + elements.size() <= 32) {
         Object[] buffer = Arrays.copyOf(current, current.length + elements.size());
         int position = current.length;

         for (Object o : elements) {
            buffer[position] = o;
            position++;
         }

         return new PersistentList(buffer);
      } else {
         PersistentListBuilder builder = this.builder();
         builder.addAll(elements);
         return builder.build();
      }
   }

   @Override
   public Object get(int index) {
      Object[] current = this.items;
      IndexChecks.checkElementIndex(index, current.length);
      return current[index];
   }

   @Override
   public int indexOf(Object element) {
      return ArrayUtils.indexOf(this.items, element);
   }

   @Override
   public PersistentListBuilder builder() {
      return new PersistentListBuilder(this, null, this.items, 0);
   }

   @Override
   public PersistentListBase filter(Predicate predicate) {
      Object[] originalBuffer = this.items;
      // newBuffer aliases the original until the first removed element, so a call that removes
      // nothing allocates no array.
      Object[] newBuffer = originalBuffer;
      int keepIndex = originalBuffer.length;
      boolean construction = false;
      int i = 0;

      // Elements matching the predicate are dropped; the buffer is copied only on the first match.
      for (int bufferLength = originalBuffer.length; i < bufferLength; i++) {
         Object element = originalBuffer[i];
         if ((Boolean) predicate.invoke(element)) {
            if (!construction) {
               newBuffer = Arrays.copyOf(originalBuffer, originalBuffer.length);
               construction = true;
               keepIndex = i;
            }
         } else if (construction) {
            newBuffer[keepIndex] = element;
            keepIndex++;
         }
      }

      if (keepIndex == originalBuffer.length) {
         return this;
      } else {
         // Example with [1,2,3,4] and an is-even predicate: the first match is at 1, then 3 moves
         // into slot 1, leaving keepIndex at 2 and the result [1,3]. Removing every element
         // returns EMPTY.
         return (PersistentListBase)(keepIndex == 0 ? EMPTY : new PersistentList(ArrayUtils.copyOfRange((Object[])newBuffer, 0, keepIndex)));
      }
   }

   @Override
   public PersistentListBase removeAt(int index) {
      Object[] current = this.items;
      IndexChecks.checkElementIndex(index, current.length);
      // Removing the only element returns the shared EMPTY list.
      if (current.length == 1) {
         return EMPTY;
      } else {
         Object[] buffer = Arrays.copyOf(current, current.length - 1);
         // The copy already holds the prefix; the items after the index shift left by one over the
         // removed slot.
         ArrayUtils.copyInto(current, buffer, index, index + 1, current.length);
         return new PersistentList(buffer);
      }
   }

   @Override
   public int lastIndexOf(Object element) {
      return ArrayUtils.lastIndexOf(this.items, element);
   }

   @Override
   public ListIterator listIterator(int index) {
      Object[] current = this.items;
      IndexChecks.checkPositionIndex(index, current.length);
      // The iterator reads this list's array directly, which works because the list never changes
      // it.
      return new PersistentListIterator(current, index, current.length);
   }

   @Override
   public PersistentListBase set(int index, Object element) {
      Object[] current = this.items;
      IndexChecks.checkElementIndex(index, current.length);
      // The whole array is copied even for one slot, so the original list keeps its element.
      Object[] copy = Arrays.copyOf(current, current.length);
      copy[index] = element;
      return new PersistentList(copy);
   }
}
