/*
 * Holds the four token counts of one message with value semantics: two instances are equal, hash
 * alike and print alike exactly when all four counts match. The input and output counts are plain
 * ints that default to 0, while the two cache counts are nullable and stay null when absent.
 * Decoding enters through the five-argument constructor, whose seen mask decides field by field
 * between the passed value and that default.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The token usage of an Anthropic message.
 */
@Serializable
public final class Usage {
   public final int inputTokens;
   public final int outputTokens;
   public final Integer cacheCreationInputTokens;
   public final Integer cacheReadInputTokens;

   public Usage(int inputTokens, int outputTokens, Integer cacheCreationInputTokens, Integer cacheReadInputTokens) {
      this.inputTokens = inputTokens;
      this.outputTokens = outputTokens;
      this.cacheCreationInputTokens = cacheCreationInputTokens;
      this.cacheReadInputTokens = cacheReadInputTokens;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public Usage(int seen, int inputTokens, int outputTokens, Integer cacheCreationInputTokens, Integer cacheReadInputTokens) {
      // Example: seen = 3 sets bits 0 and 1, so both token counts come from the arguments and both
      // cache counts become null; seen = 12 keeps only the two cache counts and sets both token
      // counts to 0, whatever values were passed.
      this.inputTokens = (seen & 1) == 0 ? 0 : inputTokens;
      this.outputTokens = (seen & 2) == 0 ? 0 : outputTokens;
      this.cacheCreationInputTokens = (seen & 4) == 0 ? null : cacheCreationInputTokens;
      this.cacheReadInputTokens = (seen & 8) == 0 ? null : cacheReadInputTokens;
   }

   public static KSerializer<Usage> serializer() {
      return (KSerializer)ProgressSerializerHolder.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Usage)) {
         return false;
      }
      Usage that = (Usage)other;
      return this.inputTokens == that.inputTokens
         && this.outputTokens == that.outputTokens
         && Equality.areEqual(this.cacheCreationInputTokens, that.cacheCreationInputTokens)
         && Equality.areEqual(this.cacheReadInputTokens, that.cacheReadInputTokens);
   }

   @Override
   public int hashCode() {
      // Boxes the same four fields that equals compares, so equal instances always get equal
      // hashes; a null cache count adds 0 inside Arrays.hashCode.
      return java.util.Arrays.hashCode(new Object[]{this.inputTokens, this.outputTokens, this.cacheCreationInputTokens, this.cacheReadInputTokens});
   }

   @Override
   public String toString() {
      return "Usage(" + "inputTokens=" + this.inputTokens + ", " + "outputTokens=" + this.outputTokens + ", " + "cacheCreationInputTokens=" + this.cacheCreationInputTokens + ", " + "cacheReadInputTokens=" + this.cacheReadInputTokens + ")";
   }
}
