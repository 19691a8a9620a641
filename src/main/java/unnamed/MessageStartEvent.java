/*
 * Wraps the message that opens a streamed messages-API response. The decoder requires its single
 * element, and the one-shot stream reader takes the message id and the first token counts from it.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The Anthropic message_start stream event: the message as it starts.
 */
@Serializable
public final class MessageStartEvent extends ObjectBase {
   public final MessageResponse message;

   public MessageStartEvent(MessageResponse message) {
      this.message = message;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public MessageStartEvent(int seen, MessageResponse message) {
      // message is element 0 and required: seen 0 fails with the missing-field error, and seen 1
      // passes the decoded message through unchanged.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, MessageStartSerializer.INSTANCE.getDescriptor());
      }
      this.message = message;
   }

   public static KSerializer<MessageStartEvent> serializer() {
      return (KSerializer)MessageStartSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageStartEvent)) {
         return false;
      }
      MessageStartEvent that = (MessageStartEvent)other;
      // Equality rests on the wrapped message alone.
      return Equality.areEqual(this.message, that.message);
   }

   @Override
   public int hashCode() {
      // A one-element array, so the hash depends only on the message.
      return java.util.Arrays.hashCode(new Object[]{this.message});
   }

   @Override
   public String toString() {
      return "MessageStartEvent(" + "message=" + this.message + ")";
   }
}
