/*
 * Settings2 value that wraps an integer pointer-icon type. Two instances are equal when their type
 * ints match, and the int itself serves as the hash.
 */
package unnamed;

public final class AndroidPointerIcon implements Settings2 {
   public final int type;

   public AndroidPointerIcon(int type) {
      this.type = type;
   }

   @Override
   public final int hashCode() {
      return this.type;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof AndroidPointerIcon && this.type == ((AndroidPointerIcon)other).type;
   }

   @Override
   public final String toString() {
      return "AndroidPointerIcon(type=" + this.type + ')';
   }
}
