/*
 * Carries the result of one function call back to the model as an input item of a Responses
 * request, with value equality, hashing and text over all five fields. The plain constructor takes
 * every field as given. The masked constructor is the decoder's path: callId and output must be
 * present, and id, status and type fall back to defaults. ResponseInputItemSerializer decodes into
 * this type when an item's type is "function_call_output".
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The output of a function call, sent as an input item of a Responses request.
 */
@Serializable
public final class ResponseFunctionCallOutputItem {
   public final String callId;
   public final String output;
   public final String id;
   public final String status;
   public final String type;

   public ResponseFunctionCallOutputItem(String callId, String output, String id, String status, String type) {
      this.callId = callId;
      this.output = output;
      this.id = id;
      this.status = status;
      this.type = type;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ResponseFunctionCallOutputItem(int seen, String callId, String output, String id, String status, String type) {
      // Mask 3 covers bits 0 and 1, callId and output. A seen of 0b00011 passes, leaving id and
      // status null and type at its default, while 0b00101 has callId and id but lacks output and
      // goes to SerialErrors.throwMissingField.
      if ((seen & 3) != 3) {
         SerialErrors.throwMissingField(seen, 3, ResponseFunctionCallOutputItemSerializer.INSTANCE.getDescriptor());
      }
      this.callId = callId;
      this.output = output;
      this.id = (seen & 4) == 0 ? null : id;
      this.status = (seen & 8) == 0 ? null : status;
      this.type = (seen & 16) == 0 ? "function_call_output" : type;
   }

   public static KSerializer<ResponseFunctionCallOutputItem> serializer() {
      return (KSerializer)ResponseFunctionCallOutputItemSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResponseFunctionCallOutputItem)) {
         return false;
      }
      ResponseFunctionCallOutputItem that = (ResponseFunctionCallOutputItem)other;
      return Equality.areEqual(this.callId, that.callId)
         && Equality.areEqual(this.output, that.output)
         && Equality.areEqual(this.id, that.id)
         && Equality.areEqual(this.status, that.status)
         && Equality.areEqual(this.type, that.type);
   }

   @Override
   public int hashCode() {
      // Hashes the same five fields in the same order that equals compares them, so equal items
      // hash alike; a null field counts as 0.
      return java.util.Arrays.hashCode(new Object[]{this.callId, this.output, this.id, this.status, this.type});
   }

   @Override
   public String toString() {
      return "ResponseFunctionCallOutputItem(" + "callId=" + this.callId + ", " + "output=" + this.output + ", " + "id=" + this.id + ", " + "status=" + this.status + ", " + "type=" + this.type + ")";
   }
}
