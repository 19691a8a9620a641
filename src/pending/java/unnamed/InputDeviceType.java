/*
 * Wraps an int device code with value equality; toString names code 1 Touch, code 2 Keyboard and
 * any other code Error.
 */
package unnamed;

public final class InputDeviceType {
   public final int code;

   public InputDeviceType(int code) {
      this.code = code;
   }

   @Override
      public boolean equals(Object other) {
      return other instanceof InputDeviceType && this.code == ((InputDeviceType)other).code;
   }

   @Override
      public int hashCode() {
      // Hashes only code, matching what equals compares.
      return Integer.hashCode(this.code);
   }

   @Override
      public String toString() {
      String label;
      if (this.code == 1) {
         label = "Touch";
      } else if (this.code == 2) {
         label = "Keyboard";
      } else {
         label = "Error";
      }

      return label;
   }

}
