/*
 * Holds a function call the model made, so that it can be sent back as a request input item. Call
 * id, name and arguments are required, id and status are optional, and type is a string that
 * defaults to function_call. The mask constructor enforces the three required elements and fills
 * in the defaults. Equality, hashing and toString cover all six fields, type included.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A function call the model made, sent back as an input item of a Responses request.
 */
@Serializable
public final class ResponseFunctionCallInputItem {
   public final String callId;
   public final String name;
   public final String arguments;
   public final String id;
   public final String status;
   public final String type;

   /**
    * This constructor takes type as given, so callers must pass "function_call" themselves; the
    * default applies only to decoding.
    */
   public ResponseFunctionCallInputItem(String callId, String name, String arguments, String id, String status, String type) {
      this.callId = callId;
      this.name = name;
      this.arguments = arguments;
      this.id = id;
      this.status = status;
      this.type = type;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ResponseFunctionCallInputItem(int seen, String callId, String name, String arguments, String id, String status, String type) {
      // 7 is bits 0 to 2 (callId, name, arguments). seen = 6 lacks callId and goes to
      // SerialErrors.throwMissingField.
      if ((seen & 7) != 7) {
         SerialErrors.throwMissingField(seen, 7, ResponseFunctionCallInputItemSerializer.INSTANCE.getDescriptor());
      }
      this.callId = callId;
      this.name = name;
      this.arguments = arguments;
      // id and status default to null, so seen = 7 leaves both null.
      this.id = (seen & 8) == 0 ? null : id;
      this.status = (seen & 16) == 0 ? null : status;
      // type is the only element with a non-null default: seen = 7 gives "function_call", while
      // seen = 39 (7 + 32) keeps the decoded type.
      this.type = (seen & 32) == 0 ? "function_call" : type;
   }

   public static KSerializer<ResponseFunctionCallInputItem> serializer() {
      return (KSerializer)ResponseFunctionCallInputItemSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResponseFunctionCallInputItem)) {
         return false;
      }
      ResponseFunctionCallInputItem that = (ResponseFunctionCallInputItem)other;
      return Equality.areEqual(this.callId, that.callId)
         && Equality.areEqual(this.name, that.name)
         && Equality.areEqual(this.arguments, that.arguments)
         && Equality.areEqual(this.id, that.id)
         && Equality.areEqual(this.status, that.status)
         && Equality.areEqual(this.type, that.type);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.callId, this.name, this.arguments, this.id, this.status, this.type});
   }

   @Override
   public String toString() {
      return "ResponseFunctionCallInputItem(" + "callId=" + this.callId + ", " + "name=" + this.name + ", " + "arguments=" + this.arguments + ", " + "id=" + this.id + ", " + "status=" + this.status + ", " + "type=" + this.type + ")";
   }
}
