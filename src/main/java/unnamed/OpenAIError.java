/*
 * Holds the error object of an error reply: a required message and optional type, param and code
 * strings. The mask constructor enforces message and nulls every other element that was not read.
 * Equality, hashing and toString use all four fields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The error object of an OpenAI-style error reply.
 */
@Serializable
public final class OpenAIError {
   public final String message;
   public final String type;
   public final String param;
   public final String code;

   public OpenAIError(String message, String type, String param, String code) {
      this.message = message;
      this.type = type;
      this.param = param;
      this.code = code;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public OpenAIError(int seen, String message, String type, String param, String code) {
      // Only message (bit 0) is required. seen = 14 means type, param and code were read but
      // message was not, so the descriptor goes to SerialErrors.throwMissingField.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, OpenAIErrorSerializer.INSTANCE.getDescriptor());
      }
      this.message = message;
      // The other bits are tested one by one: seen = 9 keeps message and code and leaves type and
      // param null.
      this.type = (seen & 2) == 0 ? null : type;
      this.param = (seen & 4) == 0 ? null : param;
      this.code = (seen & 8) == 0 ? null : code;
   }

   public static KSerializer<OpenAIError> serializer() {
      return (KSerializer)OpenAIErrorSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenAIError)) {
         return false;
      }
      OpenAIError that = (OpenAIError)other;
      return Equality.areEqual(this.message, that.message)
         && Equality.areEqual(this.type, that.type)
         && Equality.areEqual(this.param, that.param)
         && Equality.areEqual(this.code, that.code);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.message, this.type, this.param, this.code});
   }

   @Override
   public String toString() {
      return "OpenAIError(" + "message=" + this.message + ", " + "type=" + this.type + ", " + "param=" + this.param + ", " + "code=" + this.code + ")";
   }
}
