/*
 * Holds the type and message of an Anthropic error event, and both are required. Decoding goes
 * through ErrorDetailSerializer2, which may call either decoder constructor; the second only
 * reorders its arguments and delegates, so both enforce the same check.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The error of an Anthropic error event: its type and message.
 */
@Serializable
public final class ErrorDetail {
   public final String type;
   public final String message;

   public ErrorDetail(String type, String message) {
      this.type = type;
      this.message = message;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public ErrorDetail(int seen, String type, String message) {
      // Mask 3 covers type (bit 0) and message (bit 1): seen 2 means type was absent and throws,
      // so decoding never leaves either field unset.
      if ((seen & 3) != 3) {
         SerialErrors.throwMissingField(seen, 3, ErrorDetailSerializer2.INSTANCE.getDescriptor());
      }
      this.type = type;
      this.message = message;
   }

   /** Decoder constructor in the order its serializer passes the values. */
   public ErrorDetail(String type, int seen, String message) {
      this(seen, type, message);
   }

   public static KSerializer<ErrorDetail> serializer() {
      return (KSerializer)ErrorDetailSerializer2.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorDetail)) {
         return false;
      }
      ErrorDetail that = (ErrorDetail)other;
      return Equality.areEqual(this.type, that.type)
         && Equality.areEqual(this.message, that.message);
   }

   @Override
   public int hashCode() {
      // Both fields take part, and a null field counts as 0 inside Arrays.hashCode.
      return java.util.Arrays.hashCode(new Object[]{this.type, this.message});
   }

   @Override
   public String toString() {
      return "ErrorDetail(" + "type=" + this.type + ", " + "message=" + this.message + ")";
   }
}
