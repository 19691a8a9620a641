/*
 * Holds a Responses API response object, compared, hashed and printed over all four fields. Only
 * id must be present when decoding. Status, error and usage default to null, so an event that
 * omits them still decodes. getDetail gives a failed response's error code when there is one.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The response object of the Responses API as its stream events carry it: id, status, error and usage.
 */
@Serializable
public final class ResponseObject {
   public final String id;
   public final String status;
   public final ResponseError error;
   public final ProviderUsage usage;

   public ResponseObject(String id, String status, ResponseError error, ProviderUsage usage) {
      this.id = id;
      this.status = status;
      this.error = error;
      this.usage = usage;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ResponseObject(int seen, String id, String status, ResponseError error, ProviderUsage usage) {
      // Mask 1 is bit 0, the id: a seen of 0b0110 carries status and error but no id, so it goes
      // to SerialErrors.throwMissingField.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, ResponseObjectSerializer.INSTANCE.getDescriptor());
      }
      this.id = id;
      this.status = (seen & 2) == 0 ? null : status;
      this.error = (seen & 4) == 0 ? null : error;
      this.usage = (seen & 8) == 0 ? null : usage;
   }

   /** What a failed response tells when its error has no message: the error code, if any. */
   public final String getDetail() {
      // Null both when no error was reported and when the error carries no code.
      return this.error == null ? null : this.error.code;
   }

   public static KSerializer<ResponseObject> serializer() {
      return (KSerializer)ResponseObjectSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResponseObject)) {
         return false;
      }
      ResponseObject that = (ResponseObject)other;
      return Equality.areEqual(this.id, that.id)
         && Equality.areEqual(this.status, that.status)
         && Equality.areEqual(this.error, that.error)
         && Equality.areEqual(this.usage, that.usage);
   }

   @Override
   public int hashCode() {
      // Reads the same fields in the same order as equals, so equal responses hash alike.
      return java.util.Arrays.hashCode(new Object[]{this.id, this.status, this.error, this.usage});
   }

   @Override
   public String toString() {
      return "ResponseObject(" + "id=" + this.id + ", " + "status=" + this.status + ", " + "error=" + this.error + ", " + "usage=" + this.usage + ")";
   }
}
