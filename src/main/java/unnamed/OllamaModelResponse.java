/*
 * Pairs a model name with its optional OllamaModelDetails, as one entry of the models list in
 * OllamaTagsResponse. The decoder constructor insists on the name and lets details fall back to
 * null. Equality and hashing cover both fields, so two entries match only if their details match
 * too.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One model of the Ollama api/tags listing.
 */
@Serializable
public final class OllamaModelResponse {
   public final String name;
   public final OllamaModelDetails details;

   public OllamaModelResponse(String name, OllamaModelDetails details) {
      this.name = name;
      this.details = details;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public OllamaModelResponse(int seen, String name, OllamaModelDetails details) {
      // name is element 0 and is required: any mask with bit 0 clear, such as 2 (details only),
      // goes to SerialErrors.throwMissingField before any field is set.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, OllamaModelResponseSerializer.INSTANCE.getDescriptor());
      }
      this.name = name;
      this.details = (seen & 2) == 0 ? null : details;
   }

   public static KSerializer<OllamaModelResponse> serializer() {
      return (KSerializer)OllamaModelResponseSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OllamaModelResponse)) {
         return false;
      }
      OllamaModelResponse that = (OllamaModelResponse)other;
      return Equality.areEqual(this.name, that.name)
         && Equality.areEqual(this.details, that.details);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.name, this.details});
   }

   @Override
   public String toString() {
      return "OllamaModelResponse(" + "name=" + this.name + ", " + "details=" + this.details + ")";
   }
}
