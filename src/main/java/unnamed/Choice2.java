/*
 * Carries one choice of a Groq stream chunk, which may hold a partial delta, a full message, or
 * both, plus the finish reason. Every field is optional: the decoder constructor never throws and
 * fills absent ones with 0 or null, so readers must check delta and message for null before using
 * them. equals, hashCode and toString compare and print all four fields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One choice of a streamed Groq chat completion chunk: the delta, or the whole message on the last chunk.
 */
@Serializable
public final class Choice2 {
   public final int index;
   public final MessageDelta delta;
   public final GroqMessage message;
   public final String finishReason;

   public Choice2(int index, MessageDelta delta, GroqMessage message, String finishReason) {
      this.index = index;
      this.delta = delta;
      this.message = message;
      this.finishReason = finishReason;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public Choice2(int seen, int index, MessageDelta delta, GroqMessage message, String finishReason) {
      // Example: seen 10 (bits 1 and 3) keeps delta and finishReason, while index becomes 0 and
      // message null whatever values were passed.
      this.index = (seen & 1) == 0 ? 0 : index;
      this.delta = (seen & 2) == 0 ? null : delta;
      this.message = (seen & 4) == 0 ? null : message;
      this.finishReason = (seen & 8) == 0 ? null : finishReason;
   }

   public static KSerializer<Choice2> serializer() {
      return (KSerializer)Choice2Serializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Choice2)) {
         return false;
      }
      Choice2 that = (Choice2)other;
      return this.index == that.index
         && Equality.areEqual(this.delta, that.delta)
         && Equality.areEqual(this.message, that.message)
         && Equality.areEqual(this.finishReason, that.finishReason);
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode boxes index and tolerates null fields, so a choice carrying only a message
      // still hashes.
      return java.util.Arrays.hashCode(new Object[]{this.index, this.delta, this.message, this.finishReason});
   }

   @Override
   public String toString() {
      return "Choice2(" + "index=" + this.index + ", " + "delta=" + this.delta + ", " + "message=" + this.message + ", " + "finishReason=" + this.finishReason + ")";
   }
}
