package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared immutable empty list (equal to every other empty list), used as the default of list
 * elements.
 */
public final class EmptyListValue extends AbstractList implements RandomAccess, Serializable {
   public static final EmptyListValue INSTANCE = new EmptyListValue();
   public static final EmptyListValue instance = INSTANCE;

   private EmptyListValue() {
   }

   @Override
   public Object get(int index) {
      // Always throws: with size 0 no index is valid, 0 included.
      throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
   }

   @Override
   public int size() {
      return 0;
   }

   @Override
   public String toString() {
      return "[]";
   }

   private Object readResolve() {
      // Deserialization returns the shared INSTANCE rather than a fresh empty list.
      return INSTANCE;
   }
}
