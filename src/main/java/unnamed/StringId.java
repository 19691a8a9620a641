/*
 * Serializable wrapper around one String that is compared, hashed and printed by that string
 * alone.
 */
package unnamed;

@Serializable2
public final class StringId implements SerializableInput {
   public static final StringIdCompanion Companion = new StringIdCompanion();
   public final String value;


   public StringId(String value) {
      this.value = value;
   }


   @Override
   public final boolean equals(Object other) {
      if (other instanceof StringId) {
         String otherValue = ((StringId)other).value;
         // A null otherValue simply yields false here.
         if (this.value.equals(otherValue)) {
            return true;
         }
      }

      return false;
   }


   @Override
   public final int hashCode() {
      // Consistent with equals, since equal values give equal hash codes.
      return this.value.hashCode();
   }


   @Override
   public final String toString() {
      return StringFormatter.concatThree("StringId(value=", this.value, ")");
   }


}
