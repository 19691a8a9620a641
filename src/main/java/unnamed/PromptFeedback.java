/*
 * Holds the optional block reason of a prompt. The mask constructor leaves it null when the
 * element was not read, so a null blockReason covers both an absent element and an unblocked
 * prompt.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Gemini's feedback on a prompt: the reason it was blocked, if it was.
 */
@Serializable
public final class PromptFeedback {
   public final String blockReason;

   public PromptFeedback(String blockReason) {
      this.blockReason = blockReason;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public PromptFeedback(int seen, String blockReason) {
      // seen = 0 gives null even if a value was passed; seen = 1 keeps it.
      this.blockReason = (seen & 1) == 0 ? null : blockReason;
   }

   public static KSerializer<PromptFeedback> serializer() {
      return (KSerializer)PromptFeedbackSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PromptFeedback)) {
         return false;
      }
      PromptFeedback that = (PromptFeedback)other;
      return Equality.areEqual(this.blockReason, that.blockReason);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.blockReason});
   }

   @Override
   public String toString() {
      return "PromptFeedback(" + "blockReason=" + this.blockReason + ")";
   }
}
