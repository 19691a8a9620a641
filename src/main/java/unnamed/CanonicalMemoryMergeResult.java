/*
 * Immutable result of a canonical memory merge: the markdown text, four counts and two flags, all
 * public final fields set once by the constructor. Its toString, hashCode and equals cover all
 * seven fields in the same declaration order, so two results are equal exactly when every field
 * matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CanonicalMemoryMergeResult {
   public final String markdown;
   public final int acceptedCandidateCount;
   public final int changedEntryCount;
   public final int materialMutationCount;
   public final int materialEntryMutationCount;
   public final boolean requiresIndexSync;
   public final boolean hasMoreMutations;

   public CanonicalMemoryMergeResult(String markdown, int acceptedCandidateCount, int changedEntryCount, int materialMutationCount, int materialEntryMutationCount, boolean requiresIndexSync, boolean hasMoreMutations) {
      this.markdown = markdown;
      this.acceptedCandidateCount = acceptedCandidateCount;
      this.changedEntryCount = changedEntryCount;
      this.materialMutationCount = materialMutationCount;
      this.materialEntryMutationCount = materialEntryMutationCount;
      this.requiresIndexSync = requiresIndexSync;
      this.hasMoreMutations = hasMoreMutations;
   }

   @Override
   public final String toString() {
      return "CanonicalMemoryMergeResult(markdown=" + this.markdown + ", acceptedCandidateCount=" + this.acceptedCandidateCount + ", changedEntryCount=" + this.changedEntryCount + ", materialMutationCount=" + this.materialMutationCount + ", materialEntryMutationCount=" + this.materialEntryMutationCount + ", requiresIndexSync=" + this.requiresIndexSync + ", hasMoreMutations=" + this.hasMoreMutations + ")";
   }

   @Override
   public final int hashCode() {
      // hashCode calls markdown.hashCode() directly, so markdown must not be null here, although
      // equals compares it null-safely through Intrinsics.areEqual.
      int result = this.markdown.hashCode();
      // Each following field is folded in as result * 31 + value, in declaration order; the int
      // counts add their raw values.
      result = result * 31 + this.acceptedCandidateCount;
      result = result * 31 + this.changedEntryCount;
      result = result * 31 + this.materialMutationCount;
      result = result * 31 + this.materialEntryMutationCount;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag still moves the
      // hash.
      result = result * 31 + Boolean.hashCode(this.requiresIndexSync);
      return result * 31 + Boolean.hashCode(this.hasMoreMutations);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CanonicalMemoryMergeResult)) {
         return false;
      } else {
         CanonicalMemoryMergeResult merge = (CanonicalMemoryMergeResult) other;
         // Fields are compared in declaration order and the first mismatch returns false; counts
         // and flags use plain ==.
         if (!Intrinsics.areEqual(this.markdown, merge.markdown)) {
            return false;
         } else if (this.acceptedCandidateCount != merge.acceptedCandidateCount) {
            return false;
         } else if (this.changedEntryCount != merge.changedEntryCount) {
            return false;
         } else if (this.materialMutationCount != merge.materialMutationCount) {
            return false;
         } else if (this.materialEntryMutationCount != merge.materialEntryMutationCount) {
            return false;
         } else if (this.requiresIndexSync != merge.requiresIndexSync) {
            return false;
         } else {
            return this.hasMoreMutations == merge.hasMoreMutations;
         }
      }
   }
}
