/*
 * An AvailabilityState variant that carries an UnavailableReason. Equality compares reasons by
 * reference, and hashCode dereferences reason directly, so a null reason throws there.
 */
package unnamed;

public final class Unavailable implements AvailabilityState {
   public final UnavailableReason reason;
   
   public Unavailable(UnavailableReason unavailableReason) {
      this.reason = unavailableReason;
   }
   
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (!(obj instanceof Unavailable)) {
            return false;
         }
         if (this.reason != ((Unavailable) obj).reason) {
            return false;
         }
      }
      return true;
   }
   
   public final int hashCode() {
      return this.reason.hashCode();
   }
   
   public final String toString() {
      return "Unavailable(reason=" + this.reason + ")";
   }
}
