/*
 * Holds one entry of a model listing as AnthropicModelResponseSerializer decodes it. Only the id
 * is required. The display name, type and input-token limit are null when the JSON lacks them.
 * getContextWindow passes maxInputTokens through unchanged, and getDescription always returns
 * null.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One model of the Anthropic v1/models listing.
 */
@Serializable
public final class AnthropicModelResponse {
   public final String id;
   public final String displayName;
   public final String type;
   public final Integer maxInputTokens;

   public AnthropicModelResponse(String id, String displayName, String type, Integer maxInputTokens) {
      this.id = id;
      this.displayName = displayName;
      this.type = type;
      this.maxInputTokens = maxInputTokens;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public AnthropicModelResponse(int seen, String id, String displayName, String type, Integer maxInputTokens) {
      // Bit 0 is the id, and a clear bit makes decoding fail through SerialErrors with the
      // required mask 1, so no entry is ever built without an id. Example: seen = 6 (display name
      // and type read) gives 6 & 1 = 0, so decoding fails.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, AnthropicModelResponseSerializer.INSTANCE.getDescriptor());
      }
      this.id = id;
      // A clear bit discards the passed value. Example: seen = 9 keeps id and maxInputTokens and
      // leaves displayName and type null, whatever was passed for them.
      this.displayName = (seen & 2) == 0 ? null : displayName;
      this.type = (seen & 4) == 0 ? null : type;
      this.maxInputTokens = (seen & 8) == 0 ? null : maxInputTokens;
   }

   public static KSerializer<AnthropicModelResponse> serializer() {
      return (KSerializer)AnthropicModelResponseSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnthropicModelResponse)) {
         return false;
      }
      AnthropicModelResponse that = (AnthropicModelResponse)other;
      // All four fields take part, so an entry with a null display name never equals one whose
      // display name is set.
      return Equality.areEqual(this.id, that.id)
         && Equality.areEqual(this.displayName, that.displayName)
         && Equality.areEqual(this.type, that.type)
         && Equality.areEqual(this.maxInputTokens, that.maxInputTokens);
   }

   @Override
   public int hashCode() {
      // Hashes the same four fields that equals compares, so equal entries always share a hash.
      return java.util.Arrays.hashCode(new Object[]{this.id, this.displayName, this.type, this.maxInputTokens});
   }

   @Override
   public String toString() {
      return "AnthropicModelResponse(" + "id=" + this.id + ", " + "displayName=" + this.displayName + ", " + "type=" + this.type + ", " + "maxInputTokens=" + this.maxInputTokens + ")";
   }

   /** Anthropic lists no description. */
   public final String getDescription() {
      return null;
   }

   /** The context window of the model: its max_input_tokens. */
   public final Integer getContextWindow() {
      return this.maxInputTokens;
   }
}
