/*
 * Describes a numeric schema with an optional title, description, minimum, maximum and default,
 * plus a type tag. The constructor takes a presence bitmask from deserialization and keeps each
 * argument only when its bit is set. Otherwise it uses null, or "number" for type. Equality,
 * hashing and the text form cover the five optional fields but not type.
 */
package unnamed;

@ClassReference
public final class DoubleSchema implements SchemaDefinition {
   public static final SerializerCompanion7 Companion = new SerializerCompanion7();
   public final String title;
   public final String description;
   public final Double minimum;
   public final Double maximum;
   public final Double defaultValue;
   public final String type;

   /**
    * The bits of seen1 map to the fields as 1 title, 2 description, 4 minimum, 8 maximum, 16
    * defaultValue and 32 type. For example, seen1 = 5 keeps title and minimum, sets description,
    * maximum and default to null, and sets type to "number". No bit is required, so seen1 = 0 is
    * accepted.
    */
   public DoubleSchema(int seen1, String title, String description, Double minimum, Double maximum, Double defaultValue, String type) {
      if ((seen1 & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen1 & 2) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen1 & 4) == 0) {
         this.minimum = null;
      } else {
         this.minimum = minimum;
      }

      if ((seen1 & 8) == 0) {
         this.maximum = null;
      } else {
         this.maximum = maximum;
      }

      if ((seen1 & 16) == 0) {
         this.defaultValue = null;
      } else {
         this.defaultValue = defaultValue;
      }

      // An absent type falls back to "number" rather than null; type is null only when bit 32 is
      // set and null was passed.
      if ((seen1 & 32) == 0) {
         this.type = "number";
      } else {
         this.type = type;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DoubleSchema)) {
         return false;
      } else {
         DoubleSchema that = (DoubleSchema)other;
         if (!Objects2.areEqual(this.title, that.title)) {
            return false;
         } else if (!Objects2.areEqual(this.description, that.description)) {
            return false;
         } else if (!Objects2.areEqual(this.minimum, that.minimum)) {
            return false;
         } else if (!Objects2.areEqual(this.maximum, that.maximum)) {
            return false;
         } else {
            return Objects2.areEqual(this.defaultValue, that.defaultValue);
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.title;
      // Each nullable field adds 0 when null and the others add its hash, folded with multiplier
      // 31 in the order equals checks them. Leaving type out keeps the hash consistent with
      // equals.
      int result = (text == null ? 0 : text.hashCode()) * 31;
      text = this.description;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Double number = this.minimum;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.maximum;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.defaultValue;
      return result + (number == null ? 0 : number.hashCode());
   }

   @Override
   public String toString() {
      // defaultValue is printed under the label default, and type is not printed.
      return HashBuilder.builderOf("DoubleSchema(title=", this.title, ", description=", this.description, ", minimum=").append(this.minimum).append(", maximum=").append(this.maximum).append(", default=").append(this.defaultValue).append(")").toString();
   }
}
