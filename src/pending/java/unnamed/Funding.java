/*
 * Serializable value pairing a platform string with a URL, compared, hashed and printed by both
 * fields.
 */
package unnamed;

@ClassReference
public final class Funding {
   public static final FundingCompanion Companion = new FundingCompanion();
   public final String platform;
   public final String url;

   // used by the generated deserializer; the mask marks which fields were present
   public Funding(String platform, int seen, String url) {
      // Mask 3 covers bits 0 and 1, one bit per field. A mask of 1 has url absent, so 1 & 3 = 1,
      // which differs from 3, and the missing-field error is raised.
      if (3 != (seen & 3)) {
         SerializationErrors.missingFields(seen, 3, FundingSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.platform = platform;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Funding)) {
         return false;
      } else {
         Funding funding = (Funding) other;
         return Objects2.areEqual(this.platform, funding.platform) && Objects2.areEqual(this.url, funding.url);
      }
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier pattern over the same two fields that equals compares, so equal
      // objects share a hash.
      return this.platform.hashCode() * 31 + this.url.hashCode();
   }

   @Override
   public final String toString() {
      return TextJoiner.join("Funding(platform=", this.platform, ", url=", this.url, ")");
   }

   /**
    * Direct constructor with no presence check.
    */
   public Funding(String platform, String url) {
      this.platform = platform;
      this.url = url;
   }
}
