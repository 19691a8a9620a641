package unnamed;

/**
 * Array lookups that answer null instead of failing.
 */
public final class ArrayHelpers {
   private ArrayHelpers() {
   }

   /** The element at index, or null when index lies outside the array. */
   public static Object getOrNull(int index, Object[] array) {
      // A negative index also answers null; only a null array throws.
      return index >= 0 && index < array.length ? array[index] : null;
   }
}
