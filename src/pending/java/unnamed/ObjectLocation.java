/*
 * A value pair of a group number and an optional data offset, compared and hashed field by field.
 */
package unnamed;

public final class ObjectLocation {
   public final int group;
   public final Integer dataOffset;

   public ObjectLocation(int group, Integer dataOffset) {
      super();
      this.group = group;
      this.dataOffset = dataOffset;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObjectLocation)) {
         return false;
      } else {
         ObjectLocation location = (ObjectLocation)other;
         if (this.group != location.group) {
            return false;
         } else {
            return Equality.areEqual(this.dataOffset, location.dataOffset);
         }
      }
   }

   @Override
   public int hashCode() {
      // The group's hash times 31, plus the offset's hash, or 0 when the offset is null; group 2
      // with no offset hashes to 62.
      int result = Integer.hashCode(this.group) * 31;
      Integer dataOffset = this.dataOffset;
      return result + (dataOffset == null ? 0 : dataOffset.hashCode());
   }

   @Override
   public String toString() {
      return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
   }
}
