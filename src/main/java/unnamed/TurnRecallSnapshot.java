/*
 * Immutable per-turn recall snapshot. It holds the canonical revision and hashes it was built
 * from, the core and query fact lists, the retrieval mode with an optional error message and
 * diagnostics, and the resulting prompt with its estimated token count. equals and hashCode cover
 * all ten fields, so two snapshots are equal only when each field matches.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TurnRecallSnapshot {
   /**
    * Nullable, as are canonicalSourceHash, recallProjectionHash, errorMessage and prompt. The
    * three lists and mode have no null guard in hashCode, so they must be non-null.
    */
   public final Long canonicalRevision;
   public final String canonicalSourceHash;
   public final String recallProjectionHash;
   public final List coreFacts;
   public final List queryFacts;
   /**
    * equals compares mode by reference (!=) rather than through areEqual, so two snapshots match
    * only when they hold the same RetrievalStatus instance.
    */
   public final RetrievalStatus mode;
   public final String errorMessage;
   public final List diagnostics;
   public final String prompt;
   /**
    * A plain int, compared with == and hashed via Integer.hashCode, which returns the value
    * itself.
    */
   public final int estimatedTokens;

   public TurnRecallSnapshot(Long canonicalRevision, String canonicalSourceHash, String recallProjectionHash, List coreFacts, List queryFacts, RetrievalStatus mode, String errorMessage, List diagnostics, String prompt, int estimatedTokens) {
      super();
      this.canonicalRevision = canonicalRevision;
      this.canonicalSourceHash = canonicalSourceHash;
      this.recallProjectionHash = recallProjectionHash;
      this.coreFacts = coreFacts;
      this.queryFacts = queryFacts;
      this.mode = mode;
      this.errorMessage = errorMessage;
      this.diagnostics = diagnostics;
      this.prompt = prompt;
      this.estimatedTokens = estimatedTokens;
   }

   @Override
   public final String toString() {
      return "TurnRecallSnapshot(canonicalRevision=" + this.canonicalRevision + ", canonicalSourceHash=" + this.canonicalSourceHash + ", recallProjectionHash=" + this.recallProjectionHash + ", coreFacts=" + this.coreFacts + ", queryFacts=" + this.queryFacts + ", mode=" + this.mode + ", errorMessage=" + this.errorMessage + ", diagnostics=" + this.diagnostics + ", prompt=" + this.prompt + ", estimatedTokens=" + this.estimatedTokens + ")";
   }

   @Override
   public final int hashCode() {
      // Builds a hash chain in field order with multiplier 31. For example, if only
      // estimatedTokens differs by 1, the hashes differ by exactly 1, because that field is added
      // last with no further multiplication.
      int result = this.canonicalRevision == null ? 0 : this.canonicalRevision.hashCode();
      result = result * 31 + (this.canonicalSourceHash == null ? 0 : this.canonicalSourceHash.hashCode());
      result = result * 31 + (this.recallProjectionHash == null ? 0 : this.recallProjectionHash.hashCode());
      result = result * 31 + this.coreFacts.hashCode();
      result = result * 31 + this.queryFacts.hashCode();
      result = result * 31 + this.mode.hashCode();
      result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
      result = result * 31 + this.diagnostics.hashCode();
      result = result * 31 + (this.prompt == null ? 0 : this.prompt.hashCode());
      return result * 31 + Integer.hashCode(this.estimatedTokens);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TurnRecallSnapshot)) {
         return false;
      } else {
         TurnRecallSnapshot other = (TurnRecallSnapshot)o;
         if (!Intrinsics.areEqual(this.canonicalRevision, other.canonicalRevision)) {
            return false;
         } else if (!Intrinsics.areEqual(this.canonicalSourceHash, other.canonicalSourceHash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recallProjectionHash, other.recallProjectionHash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coreFacts, other.coreFacts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.queryFacts, other.queryFacts)) {
            return false;
         } else if (this.mode != other.mode) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.diagnostics, other.diagnostics)) {
            return false;
         } else if (!Intrinsics.areEqual(this.prompt, other.prompt)) {
            return false;
         } else {
            return this.estimatedTokens == other.estimatedTokens;
         }
      }
   }
}
