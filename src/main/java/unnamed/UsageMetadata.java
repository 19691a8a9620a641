/*
 * Holds six optional token counts of one generation call. Every count is nullable, so a count the
 * response leaves out stays null rather than becoming 0. Equality, hashing and printing cover all
 * six fields in declaration order, and the static serializer() supplies the kotlinx serializer.
 * The seven-argument constructor is the decoding entry: its seen mask decides, field by field,
 * whether the passed value or null is kept.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The token counts Gemini reports for a generateContent call.
 */
@Serializable
public final class UsageMetadata {
   /**
    * The declaration order of the six fields is also the bit order of the decoder constructor's
    * seen mask and the order in which toString prints them.
    */
   public final Integer promptTokenCount;
   public final Integer candidatesTokenCount;
   public final Integer toolUsePromptTokenCount;
   public final Integer cachedContentTokenCount;
   public final Integer thoughtsTokenCount;
   public final Integer totalTokenCount;

   public UsageMetadata(Integer promptTokenCount, Integer candidatesTokenCount, Integer toolUsePromptTokenCount, Integer cachedContentTokenCount, Integer thoughtsTokenCount, Integer totalTokenCount) {
      this.promptTokenCount = promptTokenCount;
      this.candidatesTokenCount = candidatesTokenCount;
      this.toolUsePromptTokenCount = toolUsePromptTokenCount;
      this.cachedContentTokenCount = cachedContentTokenCount;
      this.thoughtsTokenCount = thoughtsTokenCount;
      this.totalTokenCount = totalTokenCount;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public UsageMetadata(int seen, Integer promptTokenCount, Integer candidatesTokenCount, Integer toolUsePromptTokenCount, Integer cachedContentTokenCount, Integer thoughtsTokenCount, Integer totalTokenCount) {
      // Each field has its own bit, from 1 for promptTokenCount up to 32 for totalTokenCount.
      // Example: seen = 33 (1 + 32) keeps the prompt and total counts and sets the other four to
      // null, even when values were passed for them.
      this.promptTokenCount = (seen & 1) == 0 ? null : promptTokenCount;
      this.candidatesTokenCount = (seen & 2) == 0 ? null : candidatesTokenCount;
      this.toolUsePromptTokenCount = (seen & 4) == 0 ? null : toolUsePromptTokenCount;
      this.cachedContentTokenCount = (seen & 8) == 0 ? null : cachedContentTokenCount;
      this.thoughtsTokenCount = (seen & 16) == 0 ? null : thoughtsTokenCount;
      this.totalTokenCount = (seen & 32) == 0 ? null : totalTokenCount;
   }

   public static KSerializer<UsageMetadata> serializer() {
      return (KSerializer)UsageMetadataSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UsageMetadata)) {
         return false;
      }
      UsageMetadata that = (UsageMetadata)other;
      return Equality.areEqual(this.promptTokenCount, that.promptTokenCount)
         && Equality.areEqual(this.candidatesTokenCount, that.candidatesTokenCount)
         && Equality.areEqual(this.toolUsePromptTokenCount, that.toolUsePromptTokenCount)
         && Equality.areEqual(this.cachedContentTokenCount, that.cachedContentTokenCount)
         && Equality.areEqual(this.thoughtsTokenCount, that.thoughtsTokenCount)
         && Equality.areEqual(this.totalTokenCount, that.totalTokenCount);
   }

   @Override
   public int hashCode() {
      // Hashes the same six fields that equals compares, so equal instances hash alike; a null
      // count adds 0, so two all-null instances also share one hash.
      return java.util.Arrays.hashCode(new Object[]{this.promptTokenCount, this.candidatesTokenCount, this.toolUsePromptTokenCount, this.cachedContentTokenCount, this.thoughtsTokenCount, this.totalTokenCount});
   }

   @Override
   public String toString() {
      return "UsageMetadata(" + "promptTokenCount=" + this.promptTokenCount + ", " + "candidatesTokenCount=" + this.candidatesTokenCount + ", " + "toolUsePromptTokenCount=" + this.toolUsePromptTokenCount + ", " + "cachedContentTokenCount=" + this.cachedContentTokenCount + ", " + "thoughtsTokenCount=" + this.thoughtsTokenCount + ", " + "totalTokenCount=" + this.totalTokenCount + ")";
   }
}
