/*
 * Tool choice naming one function. It equals another FunctionRef with the same name and prints as
 * Function(name=...).
 */
package unnamed;

public final class FunctionRef extends ToolChoiceBase {
   public final String name;

   public FunctionRef(String name) {
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity gives true at once and a non-FunctionRef gives false. Otherwise the names decide
      // through String.equals, which needs a non-null name.
      boolean result = true;
      if (this != other) {
         if (other instanceof FunctionRef) {
            if (!this.name.equals(((FunctionRef)other).name)) {
               return false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return StringHelpers.concat("Function(name=", this.name, ")");
   }
}
