/*
 * Holds one message of a Responses input list, a role and its content, with value equality,
 * hashing and text over both fields. ResponseInputItemSerializer decodes into it when an item has
 * no type or type "message" and carries both role and content.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A message input item of a Responses request: its role and content.
 */
@Serializable
public final class ResponseInputMessage {
   public final String role;
   public final ApiObject content;

   public ResponseInputMessage(String role, ApiObject content) {
      this.role = role;
      this.content = content;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ResponseInputMessage(int seen, String role, ApiObject content) {
      // Both fields are required because mask 3 needs bits 0 and 1, so a seen of 1, a role without
      // content, goes to SerialErrors.throwMissingField.
      if ((seen & 3) != 3) {
         SerialErrors.throwMissingField(seen, 3, ResponseInputMessageSerializer.INSTANCE.getDescriptor());
      }
      this.role = role;
      this.content = content;
   }

   public static KSerializer<ResponseInputMessage> serializer() {
      return (KSerializer)ResponseInputMessageSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResponseInputMessage)) {
         return false;
      }
      ResponseInputMessage that = (ResponseInputMessage)other;
      return Equality.areEqual(this.role, that.role)
         && Equality.areEqual(this.content, that.content);
   }

   @Override
   public int hashCode() {
      // Equal messages hash alike, since both methods read role and content in the same order.
      return java.util.Arrays.hashCode(new Object[]{this.role, this.content});
   }

   @Override
   public String toString() {
      return "ResponseInputMessage(" + "role=" + this.role + ", " + "content=" + this.content + ")";
   }
}
