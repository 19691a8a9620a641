/*
 * Holds two optional cache counts of a usage report and mirrors the write count into
 * cacheCreationTokens. Both constructors end in the two-argument one, so the mirror always holds.
 * For that reason, equality, hashing and toString look only at the first two counts.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Token details of a usage report: cached_tokens (read from the prompt cache) and cache_write_tokens
 * (written to it; also read as cacheCreationTokens).
 */
@Serializable
public final class PromptTokensDetails {
   public final Integer cachedTokens;
   public final Integer cacheWriteTokens;
   public final Integer cacheCreationTokens;

   public PromptTokensDetails(Integer cachedTokens, Integer cacheWriteTokens) {
      this.cachedTokens = cachedTokens;
      this.cacheWriteTokens = cacheWriteTokens;
      // Assigned from the same argument as cacheWriteTokens, so the two never differ.
      this.cacheCreationTokens = cacheWriteTokens;
   }

   /** Decoder constructor; a clear bit of seenMask leaves that count null. */
   public PromptTokensDetails(int seenMask, Integer cachedTokens, Integer cacheWriteTokens) {
      // seenMask = 2 gives a null cachedTokens and keeps cacheWriteTokens, which also fills
      // cacheCreationTokens.
      this((seenMask & 1) == 0 ? null : cachedTokens, (seenMask & 2) == 0 ? null : cacheWriteTokens);
   }

   public static KSerializer serializer() {
      return PromptTokensDetailsSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PromptTokensDetails)) {
         return false;
      }
      PromptTokensDetails that = (PromptTokensDetails)other;
      return Equality.areEqual(this.cachedTokens, that.cachedTokens) && Equality.areEqual(this.cacheWriteTokens, that.cacheWriteTokens);
   }

   @Override
   public int hashCode() {
      int result = this.cachedTokens == null ? 0 : this.cachedTokens.hashCode();
      // A null count adds 0: cached 3 and write 5 give 3 * 31 + 5 = 98, and both null give 0.
      return result * 31 + (this.cacheWriteTokens == null ? 0 : this.cacheWriteTokens.hashCode());
   }

   @Override
   public String toString() {
      return "PromptTokensDetails(cachedTokens=" + this.cachedTokens + ", cacheWriteTokens=" + this.cacheWriteTokens + ")";
   }
}
