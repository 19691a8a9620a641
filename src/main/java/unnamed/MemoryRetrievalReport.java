/*
 * Immutable report of one memory retrieval: the result list, a RetrievalStatus mode, an optional
 * error message and recall projection hash, diagnostic and core result lists, and an optional
 * canonical revision and source hash. The main constructor stores each argument as given. The
 * second constructor lets callers omit optional arguments through a bitmask and then delegates to
 * the first. toString, hashCode and equals all walk the eight fields in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MemoryRetrievalReport {
   public final List results;
   public final RetrievalStatus mode;
   public final String errorMessage;
   public final String recallProjectionHash;
   public final List diagnostics;
   public final List coreResults;
   public final Long canonicalRevision;
   public final String canonicalSourceHash;

   public MemoryRetrievalReport(List results, RetrievalStatus mode, String errorMessage, String recallProjectionHash, List diagnostics, List coreResults, Long canonicalRevision, String canonicalSourceHash) {
      this.results = results;
      this.mode = mode;
      this.errorMessage = errorMessage;
      this.recallProjectionHash = recallProjectionHash;
      this.diagnostics = diagnostics;
      this.coreResults = coreResults;
      this.canonicalRevision = canonicalRevision;
      this.canonicalSourceHash = canonicalSourceHash;
   }

   // bits in defaults select which optional arguments fall back to their default values
   public MemoryRetrievalReport(List results, RetrievalStatus mode, String errorMessage, String recallProjectionHash, List diagnostics, List coreResults, Long canonicalRevision, String canonicalSourceHash, int defaults) {
      // Only bits 4 through 128 are tested, so results and mode are always passed through; for
      // example defaults = 20 (4 + 16) makes errorMessage null and diagnostics an empty list while
      // every other argument is kept.
      this(results, mode,
            (defaults & 4) != 0 ? null : errorMessage,
            (defaults & 8) != 0 ? null : recallProjectionHash,
            (defaults & 16) != 0 ? CollectionsKt.emptyList() : diagnostics,
            (defaults & 32) != 0 ? CollectionsKt.emptyList() : coreResults,
            (defaults & 64) != 0 ? null : canonicalRevision,
            (defaults & 128) != 0 ? null : canonicalSourceHash);
   }

   @Override
   public final String toString() {
      return "MemoryRetrievalReport(results=" + this.results + ", mode=" + this.mode + ", errorMessage=" + this.errorMessage + ", recallProjectionHash=" + this.recallProjectionHash + ", diagnostics=" + this.diagnostics + ", coreResults=" + this.coreResults + ", canonicalRevision=" + this.canonicalRevision + ", canonicalSourceHash=" + this.canonicalSourceHash + ")";
   }

   @Override
   public final int hashCode() {
      // results, mode, diagnostics and coreResults are dereferenced directly, so they must be
      // non-null; the four nullable fields contribute 0 when null, each folded in as result * 31 +
      // hash.
      int result = this.results.hashCode();
      result = result * 31 + this.mode.hashCode();
      result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
      result = result * 31 + (this.recallProjectionHash == null ? 0 : this.recallProjectionHash.hashCode());
      result = result * 31 + this.diagnostics.hashCode();
      result = result * 31 + this.coreResults.hashCode();
      result = result * 31 + (this.canonicalRevision == null ? 0 : this.canonicalRevision.hashCode());
      return result * 31 + (this.canonicalSourceHash == null ? 0 : this.canonicalSourceHash.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemoryRetrievalReport)) {
         return false;
      } else {
         MemoryRetrievalReport report = (MemoryRetrievalReport) other;
         // Each field is checked in declaration order and the first mismatch returns false;
         // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
         if (!Intrinsics.areEqual(this.results, report.results)) {
            return false;
         } else if (this.mode != report.mode) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, report.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recallProjectionHash, report.recallProjectionHash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.diagnostics, report.diagnostics)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coreResults, report.coreResults)) {
            return false;
         } else if (!Intrinsics.areEqual(this.canonicalRevision, report.canonicalRevision)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.canonicalSourceHash, report.canonicalSourceHash);
         }
      }
   }
}
