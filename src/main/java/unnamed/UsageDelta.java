/*
 * Carries the single running output-token count of a streaming update, with equality, hashing and
 * printing over that one field. Unlike the other usage types, decoding treats the count as
 * required instead of giving it a default.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The usage update of an Anthropic message_delta event: the output tokens so far.
 */
@Serializable
public final class UsageDelta {
   public final int outputTokens;

   public UsageDelta(int outputTokens) {
      this.outputTokens = outputTokens;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public UsageDelta(int seen, int outputTokens) {
      // Bit 0 clear means the count was never read; that case goes to
      // SerialErrors.throwMissingField with this type's descriptor, instead of the 0 default that
      // Usage falls back to.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, UsageDeltaSerializer.INSTANCE.getDescriptor());
      }
      this.outputTokens = outputTokens;
   }

   public static KSerializer<UsageDelta> serializer() {
      return (KSerializer)UsageDeltaSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UsageDelta)) {
         return false;
      }
      UsageDelta that = (UsageDelta)other;
      return this.outputTokens == that.outputTokens;
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.outputTokens});
   }

   @Override
   public String toString() {
      return "UsageDelta(" + "outputTokens=" + this.outputTokens + ")";
   }
}
