/*
 * Holds the family, parameter size and quantization level decoded for one local model, all three
 * nullable. The serializer fills it through the mask constructor, where any element left unread
 * becomes null, and getDescription folds the three strings into one label. Equality, hashing and
 * the text form are all built from the same three fields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The details Ollama gives for a local model.
 */
@Serializable
public final class OllamaModelDetails {
   public final String family;
   public final String parameterSize;
   public final String quantizationLevel;

   public OllamaModelDetails(String family, String parameterSize, String quantizationLevel) {
      this.family = family;
      this.parameterSize = parameterSize;
      this.quantizationLevel = quantizationLevel;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public OllamaModelDetails(int seen, String family, String parameterSize, String quantizationLevel) {
      // Each element is optional: with seen = 5 (bits 0 and 2), family and quantizationLevel keep
      // the decoded values and parameterSize is null, whatever was passed for it.
      this.family = (seen & 1) == 0 ? null : family;
      this.parameterSize = (seen & 2) == 0 ? null : parameterSize;
      this.quantizationLevel = (seen & 4) == 0 ? null : quantizationLevel;
   }

   public static KSerializer<OllamaModelDetails> serializer() {
      return (KSerializer)OllamaModelDetailsSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OllamaModelDetails)) {
         return false;
      }
      OllamaModelDetails that = (OllamaModelDetails)other;
      return Equality.areEqual(this.family, that.family)
         && Equality.areEqual(this.parameterSize, that.parameterSize)
         && Equality.areEqual(this.quantizationLevel, that.quantizationLevel);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.family, this.parameterSize, this.quantizationLevel});
   }

   @Override
   public String toString() {
      return "OllamaModelDetails(" + "family=" + this.family + ", " + "parameterSize=" + this.parameterSize + ", " + "quantizationLevel=" + this.quantizationLevel + ")";
   }

   /** A one-line description of the model from its details, e.g. "llama 8.0B Q4_0"; empty when none is known. */
   public final String getDescription() {
      StringBuilder text = new StringBuilder();
      for (String part : new String[]{this.family, this.parameterSize, this.quantizationLevel}) {
         // Null and blank parts are skipped and kept parts are trimmed, so family "llama",
         // parameterSize " 8.0B " and a null level give "llama 8.0B".
         if (part != null && !part.trim().isEmpty()) {
            // A space goes in only once something has been written, so there is never a leading or
            // doubled space, even when the first part is skipped.
            if (text.length() > 0) {
               text.append(' ');
            }
            text.append(part.trim());
         }
      }
      return text.toString();
   }
}
