/*
 * Holds the error object of an OpenAI-style response, where only message is required and type and
 * code may be absent. Decoding through ErrorDetailSerializer uses the seen-mask constructor, and
 * equality and hashing use all three fields, with null allowed in type and code.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * The error object of an OpenAI-style response or stream chunk: message (required), type and code
 * (ErrorDetailSerializer).
 */
@Serializable
public final class ErrorInfo {
   public final String message;
   public final String type;
   public final String code;

   public ErrorInfo(String message, String type, String code) {
      this.message = message;
      this.type = type;
      this.code = code;
   }

   /** Decoder constructor; bit 0 of seen marks message (required), bits 1 and 2 type and code. */
   public ErrorInfo(int seen, String message, String type, String code) {
      // Example: seen 6 (type and code only) fails the bit-0 check and throws, while seen 1 gives
      // a message with null type and code.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, ErrorDetailSerializer.INSTANCE.getDescriptor());
      }
      this.message = message;
      this.type = (seen & 2) == 0 ? null : type;
      this.code = (seen & 4) == 0 ? null : code;
   }

   public static KSerializer serializer() {
      return ErrorDetailSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorInfo)) {
         return false;
      }
      ErrorInfo that = (ErrorInfo)other;
      return Equality.areEqual(this.message, that.message) && Equality.areEqual(this.type, that.type) && Equality.areEqual(this.code, that.code);
   }

   @Override
   public int hashCode() {
      // message is dereferenced without a null check, matching its required status; type and code
      // add 0 when null, giving (m*31 + t)*31 + c.
      int result = this.message.hashCode() * 31;
      result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
      return result + (this.code == null ? 0 : this.code.hashCode());
   }

   @Override
   public String toString() {
      return "ErrorDetail(message=" + this.message + ", type=" + this.type + ", code=" + this.code + ")";
   }
}
