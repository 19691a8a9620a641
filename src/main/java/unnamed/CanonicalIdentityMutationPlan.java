/*
 * Carries one planned change to canonical identities as an immutable value: the surviving id, the
 * ids that lose out, and ordered collections of replacements, removals, appends and observation
 * updates. The class computes and applies nothing. It only bundles the six parts so they can be
 * passed, compared and printed together.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CanonicalIdentityMutationPlan {
   public final String activeId;
   /**
    * Raw collection types leave element types unchecked, so every caller must agree on what the
    * sets and maps hold.
    */
   public final Set losingCurrentIds;
   /**
    * Linked types keep insertion order, and toString shows that order. Set and map equality and
    * hashing ignore order, so two plans with the same entries in a different order are equal.
    */
   public final LinkedHashMap replacements;
   public final LinkedHashSet removals;
   public final LinkedHashMap appends;
   public final LinkedHashMap observationUpdates;

   public CanonicalIdentityMutationPlan(String activeId, Set losingCurrentIds, LinkedHashMap replacements, LinkedHashSet removals, LinkedHashMap appends, LinkedHashMap observationUpdates) {
      super();
      this.activeId = activeId;
      this.losingCurrentIds = losingCurrentIds;
      this.replacements = replacements;
      this.removals = removals;
      this.appends = appends;
      this.observationUpdates = observationUpdates;
   }

   @Override
   public String toString() {
      return "CanonicalIdentityMutationPlan(activeId=" + this.activeId + ", losingCurrentIds=" + this.losingCurrentIds + ", replacements=" + this.replacements + ", removals=" + this.removals + ", appends=" + this.appends + ", observationUpdates=" + this.observationUpdates + ")";
   }

   @Override
   public int hashCode() {
      // Folds the six field hashes in declaration order as ((((a*31+b)*31+c)*31+d)*31+e)*31+f. It
      // uses the same fields as equals, so equal plans hash alike.
      int hash = this.activeId.hashCode() * 31;
      hash = (this.losingCurrentIds.hashCode() + hash) * 31;
      hash = (this.replacements.hashCode() + hash) * 31;
      hash = (this.removals.hashCode() + hash) * 31;
      hash = (this.appends.hashCode() + hash) * 31;
      return this.observationUpdates.hashCode() + hash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CanonicalIdentityMutationPlan)) {
         return false;
      } else {
         CanonicalIdentityMutationPlan plan = (CanonicalIdentityMutationPlan) other;
         return CommonUtils.areEqual(this.activeId, plan.activeId)
               && this.losingCurrentIds.equals(plan.losingCurrentIds)
               && this.replacements.equals(plan.replacements)
               && this.removals.equals(plan.removals)
               && this.appends.equals(plan.appends)
               && this.observationUpdates.equals(plan.observationUpdates);
      }
   }
}
