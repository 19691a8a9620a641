/*
 * A function value identified only by its name: equality, hashing and the Function(name=…) text
 * form all derive from name. Two instances with the same name are therefore interchangeable as map
 * keys.
 */
package unnamed;

final public class NamedFunction extends FunctionBase {
   public final String name;

   public NamedFunction(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return TextJoiner.join("Function(name=", this.name, ")");
   }

   @Override
   public int hashCode() {
      // Calls name.hashCode directly, so a null name throws here.
      return this.name.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NamedFunction)) {
         return false;
      } else {
         NamedFunction function = (NamedFunction)other;
         return this.name.equals(function.name);
      }
   }
}
