/*
 * Holds the outcome of rendering a long-term memory consolidation: the target list, a hash of the
 * targets' source, how many operations were produced and whether more candidates remain. It is an
 * immutable value whose equality, hash and text form all cover the same four fields.
 */
package unnamed;

import java.util.List;

public final class RenderedMemoryLongTermConsolidation {
   public final List targets;
   public final String targetSourceHash;
   public final boolean hasMoreCandidates;
   public final int operationCount;

   /**
    * Parameters come in a different order from the fields, with operationCount first and targets
    * third, so positional callers must follow this signature.
    */
   public RenderedMemoryLongTermConsolidation(int operationCount, String targetSourceHash, List targets, boolean hasMoreCandidates) {
      this.targets = targets;
      this.targetSourceHash = targetSourceHash;
      this.operationCount = operationCount;
      this.hasMoreCandidates = hasMoreCandidates;
   }

   public final boolean hasMoreCandidates() {
      return this.hasMoreCandidates;
   }

   public final List getTargets() {
      return this.targets;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RenderedMemoryLongTermConsolidation) {
            RenderedMemoryLongTermConsolidation that = (RenderedMemoryLongTermConsolidation)other;
            // equals is called directly on targets and targetSourceHash, so both must be non-null
            // for the comparison to run; a mismatch in any of the four fields gives false.
            return this.targets.equals(that.targets) && this.targetSourceHash.equals(that.targetSourceHash) && this.operationCount == that.operationCount && this.hasMoreCandidates == that.hasMoreCandidates;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Chains the targets hash, the source hash and the operation count through HashBuilder and
      // HashRotate with multiplier 31, then adds the flag's Boolean hash, so every field equals
      // compares also feeds the hash.
      return HashRotate.combineInt(this.operationCount, HashBuilder.combineString(this.targets.hashCode() * 31, 31, this.targetSourceHash), 31) + Boolean.hashCode(this.hasMoreCandidates);
   }

   @Override
   public String toString() {
      List targets = this.targets;
      String sourceHash = this.targetSourceHash;
      int count = this.operationCount;
      boolean hasMore = this.hasMoreCandidates;
      return "RenderedMemoryLongTermConsolidation(targets=" + targets + ", targetSourceHash=" + sourceHash + ", operationCount=" + count + ", hasMoreCandidates=" + hasMore + ")";
   }
}
