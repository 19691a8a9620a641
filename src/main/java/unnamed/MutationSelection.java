/*
 * Value object that groups one selection of canonical-identity mutations: replacements, removals,
 * appends and observation updates, plus a completeness flag. The constructor stores the
 * insertion-ordered maps and set exactly as passed, so a caller that keeps a reference sees the
 * same collection the getters return. The two count methods add the collection sizes. equals and
 * hashCode cover all five fields, so two selections with equal contents and the same flag compare
 * equal.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MutationSelection {
   public final LinkedHashMap replacements;
   public final LinkedHashSet removals;
   public final LinkedHashMap appends;
   public final LinkedHashMap observationUpdates;
   public final boolean isComplete;

   public MutationSelection(LinkedHashMap replacements, LinkedHashSet removals, LinkedHashMap appends, LinkedHashMap observationUpdates, boolean isComplete) {
      this.replacements = replacements;
      this.removals = removals;
      this.appends = appends;
      this.observationUpdates = observationUpdates;
      this.isComplete = isComplete;
   }

   public final Map getAppends() {
      return this.appends;
   }

   /**
    * Counts every entry across the four collections. For example, 2 replacements, 1 removal, 0
    * appends and 3 observation updates give 6.
    */
   public final int getTotalSize() {
      return this.replacements.size() + this.removals.size() + this.appends.size() + this.observationUpdates.size();
   }

   public final int getNonObservationCount() {
      // Same sum without observation updates, so the example above gives 3.
      return this.replacements.size() + this.removals.size() + this.appends.size();
   }

   public final Map getObservationUpdates() {
      return this.observationUpdates;
   }

   public final Set getRemovals() {
      return this.removals;
   }

   public final Map getReplacements() {
      return this.replacements;
   }

   public final boolean isComplete() {
      return this.isComplete;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("CanonicalIdentityMutationSelection(replacements=");
      builder.append(this.replacements);
      builder.append(", removals=");
      builder.append(this.removals);
      builder.append(", appends=");
      builder.append(this.appends);
      builder.append(", observationUpdates=");
      builder.append(this.observationUpdates);
      builder.append(", isComplete=");
      builder.append(this.isComplete);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Field hashes are folded with multiplier 31 in the same field order that equals compares.
      int hash = this.replacements.hashCode() * 31;
      hash = (this.removals.hashCode() + hash) * 31;
      hash = (this.appends.hashCode() + hash) * 31;
      hash = (this.observationUpdates.hashCode() + hash) * 31;
      return Boolean.hashCode(this.isComplete) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MutationSelection) {
            MutationSelection selection = (MutationSelection)other;
            // Comparison goes field by field and stops at the first difference; isComplete must
            // also match.
            if (this.replacements.equals(selection.replacements) && this.removals.equals(selection.removals) && this.appends.equals(selection.appends) && this.observationUpdates.equals(selection.observationUpdates) && this.isComplete == selection.isComplete) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
