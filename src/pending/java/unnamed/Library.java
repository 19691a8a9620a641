/*
 * Serializable record of one library: identifier, version, name, description, website, developers,
 * organization, scm, licenses, funding and tag. The flag-driven constructor, which
 * LibrarySerializer's missing-field check refers to, requires the first eight properties. It fills
 * the last three from defaults when their bits are absent. CHILD_SERIALIZERS holds lazily built
 * serializers by property index, with slots only for developers, licenses and funding. equals and
 * hashCode cover every property, and nullable ones count as equal when both are null.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class Library {
   public static final LibraryCompanion Companion = new LibraryCompanion();
   public static final LazyValue[] CHILD_SERIALIZERS;
   public final String uniqueId;
   public final String artifactVersion;
   public final String name;
   public final String description;
   public final String website;
   public final gn2 developers;
   public final dv4 organization;
   public final w06 scm;
   public final hn2 licenses;
   public final hn2 funding;
   public final String tag;

   static {
      ChildSerializerFactory developersFactory = new ChildSerializerFactory(24);
      LazyMode mode = LazyMode.PUBLICATION;
      // Array indices follow property order: 5 is developers, 8 is licenses and 9 is funding. The
      // null slots have no serializer stored here.
      CHILD_SERIALIZERS = new LazyValue[]{null, null, null, null, null, Lazies.lazy(mode, developersFactory), null, null, Lazies.lazy(mode, new ChildSerializerFactory(25)), Lazies.lazy(mode, new ChildSerializerFactory(26)), null};
   }

   // Deserialization constructor: the bits of seenFields mark which properties were present.
   public Library(int seenFields, String uniqueId, String artifactVersion, String name, String description, String website, gn2 developers, dv4 organization, w06 scm, hn2 licenses, hn2 funding, String tag) {
      // Mask 255 covers bits 0 to 7, the eight required properties. For example, seenFields 511
      // has all required bits plus bit 8, so licenses is taken from the argument while funding
      // falls back to KeySet.EMPTY and tag to null.
      if (255 != (seenFields & 255)) {
         CoroutineUtils.throwMissingFields(seenFields, 255, LibrarySerializer.INSTANCE.d());
         // If throwMissingFields ever returned, throw null would raise a NullPointerException, so
         // construction never continues past a missing required field.
         throw null;
      } else {
         this.uniqueId = uniqueId;
         this.artifactVersion = artifactVersion;
         this.name = name;
         this.description = description;
         this.website = website;
         this.developers = developers;
         this.organization = organization;
         this.scm = scm;
         // Bit 8 marks licenses, bit 9 marks funding and bit 10 marks tag. When a bit is clear,
         // the default replaces whatever argument was passed.
         if ((seenFields & 256) == 0) {
            this.licenses = KeySet.EMPTY;
         } else {
            this.licenses = licenses;
         }

         if ((seenFields & 512) == 0) {
            this.funding = KeySet.EMPTY;
         } else {
            this.funding = funding;
         }

         if ((seenFields & 1024) == 0) {
            this.tag = null;
         } else {
            this.tag = tag;
         }

      }
   }

   public Library(String uniqueId, String artifactVersion, String name, String description, String website, gn2 developers, dv4 organization, w06 scm, hn2 licenses, hn2 funding, String tag) {
      // Only developers is null-checked here; every other argument is stored as given, with no
      // defaults applied.
      developers.getClass();
      this.uniqueId = uniqueId;
      this.artifactVersion = artifactVersion;
      this.name = name;
      this.description = description;
      this.website = website;
      this.developers = developers;
      this.organization = organization;
      this.scm = scm;
      this.licenses = licenses;
      this.funding = funding;
      this.tag = tag;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Library(uniqueId=").append(this.uniqueId).append(", artifactVersion=").append(this.artifactVersion).append(", name=").append(this.name).append(", description=").append(this.description).append(", website=").append(this.website).append(", developers=").append(this.developers).append(", organization=").append(this.organization).append(", scm=").append(this.scm).append(", licenses=").append(this.licenses).append(", funding=").append(this.funding).append(", tag=");
      builder.append(this.tag).append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int hash = this.uniqueId.hashCode() * 31;
      String artifactVersion = this.artifactVersion;
      // Nullable properties add 0 when null. uniqueId, name, developers, licenses and funding are
      // dereferenced directly, so hashCode relies on them being non-null.
      hash = ((hash + (artifactVersion == null ? 0 : artifactVersion.hashCode())) * 31 + this.name.hashCode()) * 31;
      String description = this.description;
      hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
      String website = this.website;
      hash = (hash + (website == null ? 0 : website.hashCode())) * 31;
      hash = (this.developers.hashCode() + hash) * 31;
      dv4 organization = this.organization;
      hash = (hash + (organization == null ? 0 : organization.hashCode())) * 31;
      w06 scm = this.scm;
      hash = (hash + (scm == null ? 0 : scm.hashCode())) * 31;
      hash = (this.licenses.hashCode() + hash) * 31;
      hash = (this.funding.hashCode() + hash) * 31;
      String tag = this.tag;
      return hash + (tag != null ? tag.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Library)) {
         return false;
      } else {
         Library library = (Library)other;
         if (!Objects2.areEqual(this.uniqueId, library.uniqueId)) {
            return false;
         } else if (!Objects2.areEqual(this.artifactVersion, library.artifactVersion)) {
            return false;
         } else if (!Objects2.areEqual(this.name, library.name)) {
            return false;
         } else if (!Objects2.areEqual(this.description, library.description)) {
            return false;
         } else if (!Objects2.areEqual(this.website, library.website)) {
            return false;
         } else if (!Objects2.areEqual(this.developers, library.developers)) {
            return false;
         } else if (!Objects2.areEqual(this.organization, library.organization)) {
            return false;
         } else if (!Objects2.areEqual(this.scm, library.scm)) {
            return false;
         } else if (!Objects2.areEqual(this.licenses, library.licenses)) {
            return false;
         } else if (!Objects2.areEqual(this.funding, library.funding)) {
            return false;
         } else {
            return Objects2.areEqual(this.tag, library.tag);
         }
      }
   }
}
