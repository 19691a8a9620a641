/*
 * Describes a single-choice string schema whose allowed values are a plain list, with an optional
 * title, description and default and a type tag. The deserialization constructor requires the
 * value list and fills the other fields from a presence bitmask, using "string" for an absent
 * type. A lazily built child serializer covers the list slot. Equality, hashing and the text form
 * ignore type.
 */
package unnamed;

import java.util.List;

@ClassReference
public final class UntitledSingleSelectEnumSchema implements SchemaDefinition {
   public static final ConfigSerializerHolder2 Companion = new ConfigSerializerHolder2();
   public static final LazyValue[] childSerializers;
   public final String title;
   public final String description;
   public final List enumValues;
   public final String defaultValue;
   public final String type;

   /**
    * The bits follow serial field order rather than parameter order: 1 title, 2 description, 4
    * enumValues, 8 defaultValue and 16 type. For example, seen1 = 12 keeps enumValues and
    * defaultValue, sets title and description to null and sets type to "string". seen1 = 3 fails
    * because bit 4 is clear.
    */
   public UntitledSingleSelectEnumSchema(int seen1, String title, String description, String defaultValue, String type, List enumValues) {
      super();
      // throwMissingFields reports the missing required field against the serializer's descriptor;
      // throw null ends the constructor if that call returns.
      if (4 != (seen1 & 4)) {
         CoroutineUtils.throwMissingFields(seen1, 4, UntitledSingleSelectEnumSchemaSerializer.INSTANCE.getDescriptor());
         throw null;
      }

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

      // enumValues is stored without a presence check, because reaching this line means bit 4 was
      // set.
      this.enumValues = enumValues;
      if ((seen1 & 8) == 0) {
         this.defaultValue = null;
      } else {
         this.defaultValue = defaultValue;
      }

      if ((seen1 & 16) == 0) {
         this.type = "string";
      } else {
         this.type = type;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UntitledSingleSelectEnumSchema)) {
         return false;
      } else {
         UntitledSingleSelectEnumSchema that = (UntitledSingleSelectEnumSchema)other;
         if (!Objects2.areEqual(this.title, that.title)) {
            return false;
         } else if (!Objects2.areEqual(this.description, that.description)) {
            return false;
         } else if (!Objects2.areEqual(this.enumValues, that.enumValues)) {
            return false;
         } else {
            return Objects2.areEqual(this.defaultValue, that.defaultValue);
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.title;
      int result = (text == null ? 0 : text.hashCode()) * 31;
      text = this.description;
      // The list is folded in through HashBuilder.combineList between description and default, in
      // the same order equals compares the fields. type is left out, as it is in equals.
      result = HashBuilder.combineList((result + (text == null ? 0 : text.hashCode())) * 31, 31, this.enumValues);
      text = this.defaultValue;
      return result + (text == null ? 0 : text.hashCode());
   }

   @Override
   public String toString() {
      return HashBuilder.builderOf("UntitledSingleSelectEnumSchema(title=", this.title, ", description=", this.description, ", enumValues=").append(this.enumValues).append(", default=").append(this.defaultValue).append(")").toString();
   }

   static {
      SwitchProvider factory = new SwitchProvider(7);
      // The list's serializer comes from SwitchProvider(7), wrapped in a publication-mode lazy
      // value.
      LazyValue enumValuesSerializer = Lazies.lazy(LazyMode.PUBLICATION, factory);
      // Slots follow serial field order, so only index 2, the enumValues slot, holds a serializer
      // and the other four slots are null.
      childSerializers = new LazyValue[]{null, null, enumValuesSerializer, null, null};
   }
}
