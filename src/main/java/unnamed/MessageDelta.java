/*
 * Holds one streamed chat-completion delta as three nullable strings. kotlinx.serialization builds
 * it through the masked constructor, and callers read it as a plain value with field-by-field
 * equality.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The delta of one streamed Groq choice: role, a piece of content and a piece of reasoning.
 */
@Serializable
public final class MessageDelta {
   public final String role;
   public final String content;
   public final String reasoning;

   public MessageDelta(String role, String content, String reasoning) {
      this.role = role;
      this.content = content;
      this.reasoning = reasoning;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public MessageDelta(int seen, String role, String content, String reasoning) {
      // All three elements are optional, so no mask throws. Example: seen = 5 (bits 0 and 2) keeps
      // role and reasoning and sets content to null, even if a content argument was passed.
      this.role = (seen & 1) == 0 ? null : role;
      this.content = (seen & 2) == 0 ? null : content;
      this.reasoning = (seen & 4) == 0 ? null : reasoning;
   }

   /**
    * Returns the single MessageDeltaSerializer instance, cast to the generic KSerializer type.
    */
   public static KSerializer<MessageDelta> serializer() {
      return (KSerializer)MessageDeltaSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageDelta)) {
         return false;
      }
      MessageDelta that = (MessageDelta)other;
      // Compares the same three fields that hashCode hashes, in the same order.
      return Equality.areEqual(this.role, that.role)
         && Equality.areEqual(this.content, that.content)
         && Equality.areEqual(this.reasoning, that.reasoning);
   }

   @Override
   public int hashCode() {
      // Equal deltas hash alike; Arrays.hashCode counts a null field as 0.
      return java.util.Arrays.hashCode(new Object[]{this.role, this.content, this.reasoning});
   }

   @Override
   public String toString() {
      return "MessageDelta(" + "role=" + this.role + ", " + "content=" + this.content + ", " + "reasoning=" + this.reasoning + ")";
   }
}
