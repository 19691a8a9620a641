/*
 * Wraps the usage figures from a streamed chunk's metadata object as a serializable value.
 * Equality, hashing and printing all run over usage.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The x_groq object of a Groq stream chunk, which carries the usage.
 */
@Serializable
public final class GroqMetadata {
   public final ProviderUsage usage;

   public GroqMetadata(ProviderUsage usage) {
      this.usage = usage;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public GroqMetadata(int seen, ProviderUsage usage) {
      // usage is optional: with bit 0 clear it is null whatever value is passed, so readers must
      // allow a chunk without usage.
      this.usage = (seen & 1) == 0 ? null : usage;
   }

   public static KSerializer<GroqMetadata> serializer() {
      return (KSerializer)GroqMetadataSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroqMetadata)) {
         return false;
      }
      GroqMetadata that = (GroqMetadata)other;
      return Equality.areEqual(this.usage, that.usage);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.usage});
   }

   @Override
   public String toString() {
      return "GroqMetadata(" + "usage=" + this.usage + ")";
   }
}
