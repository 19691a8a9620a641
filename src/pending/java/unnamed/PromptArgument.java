/*
 * Serializable prompt argument with a required name and an optional description, required flag and
 * title. The constructor takes a presence bitmask, seen0, alongside the values: it rejects input
 * without the name bit and stores null for each optional field whose bit is clear. Equality,
 * hashing and text output use all four fields.
 */
package unnamed;

@SerializableModel
public final class PromptArgument {
   public static final PromptArgumentCompanion Companion = new PromptArgumentCompanion();
   public final String name;
   public final String description;
   public final Boolean required;
   public final String title;

   public PromptArgument(int seen0, String name, String description, Boolean required, String title) {
      // Bit 1 marks name. Without it, throwMissingFieldException is called with the serializer's
      // descriptor and construction does not complete.
      if (1 != (seen0 & 1)) {
         CoroutineUtils.throwMissingFieldException(seen0, 1, PromptArgumentSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.name = name;
      // Bits 2, 4 and 8 cover description, required and title. A clear bit stores null even if a
      // value was passed. For example, seen0 = 5 keeps name and required and sets description and
      // title to null.
      if ((seen0 & 2) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen0 & 4) == 0) {
         this.required = null;
      } else {
         this.required = required;
      }

      if ((seen0 & 8) == 0) {
         this.title = null;
         return;
      }
      this.title = title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PromptArgument)) {
         return false;
      } else {
         PromptArgument argument = (PromptArgument)other;
         if (!KotlinHelpers.areEqual(this.name, argument.name)) {
            return false;
         } else if (!KotlinHelpers.areEqual(this.description, argument.description)) {
            return false;
         } else if (!KotlinHelpers.areEqual(this.required, argument.required)) {
            return false;
         } else {
            return KotlinHelpers.areEqual(this.title, argument.title);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Null optionals contribute 0 to the hash, while name is dereferenced directly and must be
      // non-null.
      var result = (this.name.hashCode() * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31 + (this.required == null ? 0 : this.required.hashCode());
      return result * 31 + (this.title == null ? 0 : this.title.hashCode());
   }

   @Override
   public final String toString() {
      String name = this.name;
      return "PromptArgument(name=" + name + ", description=" + this.description + ", required=" + this.required + ", title=" + this.title + ")";
   }
}
