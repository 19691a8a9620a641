package unnamed;

/**
 * Null-safe equality of two references, as Kotlin's == compiles to.
 */
public final class Equality {
   private Equality() {
   }

   public static boolean areEqual(Object first, Object second) {
      // Two nulls are equal; a null never equals a non-null value.
      return first == null ? second == null : first.equals(second);
   }
}
