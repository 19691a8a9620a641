/*
 * Immutable Map.Entry holding a key, a value and an int kind. Kinds 0 and 1 behave the same and
 * follow the Map.Entry contract: equality compares key and value through Objects2.equalsSafe, the
 * hash is the XOR of the key and value hashes, and toString prints key=value. Any other kind keeps
 * Object's identity equals, hashCode and toString while still returning its key and value.
 * setValue throws for every kind.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, ReadOnlyMarker {
   public final int kind;
   public final Object key;
   public final Object value;

   public ReadOnlyEntry(Object key, Object value, int kind) {
      this.kind = kind;
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      int kind = this.kind;
      boolean notEqual = false;
      boolean equal = true;
      Object key = this.key;
      Map.Entry entry;
      boolean result;
      switch(kind) {
      case 0:
         // Any Map.Entry can match, whatever its class, as long as key and value are equal; null
         // or a non-entry gives false.
         if (other instanceof Map.Entry) {
            entry = (Map.Entry)other;
         } else {
            entry = null;
         }

         if (entry != null && Objects2.equalsSafe(entry.getKey(), key) && Objects2.equalsSafe(entry.getValue(), this.getValue())) {
            result = equal;
         } else {
            result = false;
         }
         break;
      case 1:
         if (other instanceof Map.Entry) {
            entry = (Map.Entry)other;
         } else {
            entry = null;
         }

         // Same test as kind 0, written as nested checks: the result stays false unless both key
         // and value match.
         result = notEqual;
         if (entry != null) {
            result = notEqual;
            if (Objects2.equalsSafe(entry.getKey(), key)) {
               result = notEqual;
               if (Objects2.equalsSafe(entry.getValue(), this.getValue())) {
                  result = equal;
               }
            }
         }
         break;
      default:
         result = super.equals(other);
      }

      return result;
   }

   @Override
   public final Object getKey() {
      int kind = this.kind;
      Object key = this.key;
      Object result;
      switch(kind) {
      case 0:
         result = key;
         break;
      case 1:
         result = key;
         break;
      default:
         result = key;
      }

      return result;
   }

   @Override
   public Object getValue() {
      int kind = this.kind;
      Object value = this.value;
      Object result;
      switch(kind) {
      case 0:
         result = value;
         break;
      case 1:
         result = value;
         break;
      default:
         result = value;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int kind = this.kind;
      int fallback = 0;
      Object current = this.key;
      int keyHash;
      int result;
      switch(kind) {
      case 0:
         // A null key or value counts as hash 0, so key "a" (hash 97) with a null value gives 97 ^
         // 0 = 97.
         if (current != null) {
            keyHash = current.hashCode();
         } else {
            keyHash = 0;
         }

         current = this.getValue();
         result = fallback;
         if (current != null) {
            result = current.hashCode();
         }

         result = keyHash ^ result;
         break;
      case 1:
         if (current != null) {
            keyHash = current.hashCode();
         } else {
            keyHash = 0;
         }

         current = this.getValue();
         result = fallback;
         if (current != null) {
            result = current.hashCode();
         }

         result = keyHash ^ result;
         break;
      default:
         result = super.hashCode();
      }

      return result;
   }

   @Override
   public Object setValue(Object newValue) {
      // Every kind rejects writes, so the entry's value never changes after construction.
      switch(this.kind) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 1:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public String toString() {
      int kind = this.kind;
      Object key = this.key;
      String result;
      switch(kind) {
      case 0:
         // A null key or value prints as null, so key "a" with a null value gives "a=null".
         result = key + "=" + this.getValue();
         break;
      case 1:
         result = key + "=" + this.getValue();
         break;
      default:
         result = super.toString();
      }

      return result;
   }
}
