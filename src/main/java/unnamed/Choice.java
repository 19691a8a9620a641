/*
 * Holds one decoded choice of a streamed chat completion chunk and is built either directly or by
 * ChoiceSerializer through the seen-mask constructor, which rejects input lacking index or delta.
 * Equality, hashing and toString cover all three fields, so two chunks carrying the same values
 * compare equal.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * One choice of a streamed chat completion chunk: its index, the delta and, on the last chunk, the
 * finish reason (ChoiceSerializer).
 */
@Serializable
public final class Choice {
   public final int index;
   public final Delta delta;
   public final String finishReason;

   public Choice(int index, Delta delta, String finishReason) {
      this.index = index;
      this.delta = delta;
      this.finishReason = finishReason;
   }

   /** Decoder constructor; index and delta (bits 0 and 1) are required. */
   public Choice(int seen, int index, Delta delta, String finishReason) {
      // Mask 3 is bits 0 and 1: seen 5 (index and finishReason) fails the check and throws, while
      // seen 3 passes with finishReason left null.
      if ((seen & 3) != 3) {
         SerialErrors.throwMissingField(seen, 3, ChoiceSerializer.INSTANCE.getDescriptor());
      }
      this.index = index;
      this.delta = delta;
      // finishReason is bit 2; when that bit is unset the passed value is ignored, so a missing
      // field always reads as null.
      this.finishReason = (seen & 4) == 0 ? null : finishReason;
   }

   public static KSerializer serializer() {
      return ChoiceSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Choice)) {
         return false;
      }
      Choice that = (Choice)other;
      return this.index == that.index && Equality.areEqual(this.delta, that.delta) && Equality.areEqual(this.finishReason, that.finishReason);
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31 in declaration order; a null finishReason adds 0.
      int result = (Integer.hashCode(this.index) * 31 + this.delta.hashCode()) * 31;
      return result + (this.finishReason == null ? 0 : this.finishReason.hashCode());
   }

   @Override
   public String toString() {
      return "Choice(index=" + this.index + ", delta=" + this.delta + ", finishReason=" + this.finishReason + ")";
   }
}
