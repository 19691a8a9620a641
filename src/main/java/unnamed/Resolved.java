/*
 * Pairs a consolidation job row with the platform configuration it resolved to, as one
 * ResolutionResult variant with value equality over both fields.
 */
package unnamed;

public final class Resolved implements ResolutionResult {
   public final ConsolidationJobRow job;
   public final PlatformConfig platform;

   public Resolved(ConsolidationJobRow job, PlatformConfig platform) {
      super();
      this.job = job;
      this.platform = platform;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Resolved) {
            Resolved that = (Resolved)other;
            // job goes through Objects2.areEqual, but platform.equals is called directly, so
            // platform must be non-null.
            return Objects2.areEqual(this.job, that.job) && this.platform.equals(that.platform);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Both fields' hashCode methods are called directly, so hashing needs a non-null job and
      // platform.
      return this.job.hashCode() * 31 + this.platform.hashCode();
   }

   @Override
   public String toString() {
      ConsolidationJobRow job = this.job;
      PlatformConfig platform = this.platform;
      return "Resolved(job=" + job + ", platform=" + platform + ")";
   }
}
