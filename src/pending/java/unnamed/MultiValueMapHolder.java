/*
 * Wraps a HashMap2 in which each key holds either one value or a ValueList of values.
 * removeLastValue pops from the entry under the null key. flatten walks the table's control words
 * to collect every stored value into one list.
 */
package unnamed;

public final class MultiValueMapHolder {
   public final HashMap2 map;

   public MultiValueMapHolder(HashMap2 map) {
      this.map = map;
   }

   /**
    * Treats the null key's entry as a stack: a missing entry gives null, and a single value is
    * removed and returned.
    */
   public static final Object removeLastValue(HashMap2 map) {
      Object value = map.get((Object)null);
      if (value == null) {
         return null;
      } else if (value instanceof ValueList) {
         ValueList list = (ValueList)value;
         if (!list.isEmpty()) {
            // Example: [a, b, c] returns c and leaves [a, b]; [a, b] returns b and stores a alone
            // under the key.
            int lastIndex = list.size - 1;
            Object last = list.get(lastIndex);
            list.removeAt(lastIndex);
            last.getClass();
            // This branch is reached only by a one-element list that is now empty; the key is
            // removed so no empty list stays behind.
            if (list.isEmpty()) {
               map.remove((Object)null);
            }

            // When one value remains, the list is replaced by that single value.
            if (list.size == 1) {
               map.put((Object)null, list.get(0));
            }

            return last;
         }

         // An empty ValueList under the key is reported through ListChecks.failEmpty.
         ListChecks.failEmpty("List is empty.");
         return null;
      } else {
         map.remove((Object)null);
         return value;
      }
   }

   /**
    * Values come out in table slot order, with each list's items kept in their own order.
    */
   public static final ValueList flatten(HashMap2 map) {
      // An empty map returns the shared EmptyValueLists.EMPTY instead of allocating.
      if (map.isEmpty()) {
         ValueList empty = EmptyValueLists.EMPTY;
         empty.getClass();
         return empty;
      }

      ValueList result = new ValueList();
      Object[] slots = map.slots;
      long[] controlBytes = map.controlBytes;
      int lastGroup = controlBytes.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         // each control word describes eight slots; a byte below 0x80 marks an occupied slot
         while(true) {
            long control = controlBytes[group];
            // Groups that the mask test shows hold no occupied slot are skipped whole.
            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
               // Groups before the last scan 8 slots and the last group 7; for lastGroup 1, group
               // 0 gives ~(-1)>>>31 = 0, so 8, and group 1 gives ~0>>>31 = 1, so 7.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  if ((0xffL & control) < 128L) {
                     Object entry = slots[(group << 3) + slot];
                     // A list entry contributes all its items, while a single value is added
                     // alone.
                     if (entry instanceof ValueList) {
                        result.addAll((ValueList)entry);
                     } else {
                        entry.getClass();
                        result.addItem(entry);
                     }
                  }

                  control >>= 8;
               }

               // Only the last group scans fewer than 8 slots, so the walk ends there.
               if (slotCount != 8) {
                  return result;
               }
            }

            if (group == lastGroup) {
               return result;
            }

            ++group;
         }
      }

      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof MultiValueMapHolder && this.map.equals(((MultiValueMapHolder)other).map);
      }
   }

   public int hashCode() {
      return this.map.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MultiValueMap(map=");
      builder.append(this.map);
      builder.append(')');
      return builder.toString();
   }
}
