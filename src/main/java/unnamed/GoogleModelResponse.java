/*
 * Describes one listed model: its required name, plus an optional display name, description, token
 * limit and list of supported generation method names. The mask constructor used by
 * GoogleModelResponseSerializer fills absent optional elements with defaults. The static
 * childSerializers array gives a serializer only for element 3, the string list, and null for the
 * others. getSupportedMethods and getTokenLimit return the method list and the token limit
 * unchanged.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One model of the Gemini v1beta/models listing.
 */
@Serializable
public final class GoogleModelResponse {
   /**
    * Index i matches element i of the serial descriptor; only index 3, supportedGenerationMethods,
    * has a lazily supplied List<String> serializer.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null};
   public final String name;
   public final String displayName;
   public final String description;
   public final List supportedGenerationMethods;
   public final Integer inputTokenLimit;

   public GoogleModelResponse(String name, String displayName, String description, List supportedGenerationMethods, Integer inputTokenLimit) {
      this.name = name;
      this.displayName = displayName;
      this.description = description;
      this.supportedGenerationMethods = supportedGenerationMethods;
      this.inputTokenLimit = inputTokenLimit;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public GoogleModelResponse(int seen, String name, String displayName, String description, List supportedGenerationMethods, Integer inputTokenLimit) {
      // Bit 0 (name) must be set; otherwise SerialErrors.throwMissingField is called with the
      // mask, the required bits 1 and the descriptor.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, GoogleModelResponseSerializer.INSTANCE.getDescriptor());
      }
      this.name = name;
      this.displayName = (seen & 2) == 0 ? null : displayName;
      this.description = (seen & 4) == 0 ? null : description;
      // Example: seen = 9 (binary 1001) keeps name and the method list, while displayName,
      // description and inputTokenLimit become null. With bit 3 clear, the list is
      // EmptyListValue.INSTANCE and never null.
      this.supportedGenerationMethods = (seen & 8) == 0 ? EmptyListValue.INSTANCE : supportedGenerationMethods;
      this.inputTokenLimit = (seen & 16) == 0 ? null : inputTokenLimit;
   }

   public static KSerializer<GoogleModelResponse> serializer() {
      return (KSerializer)GoogleModelResponseSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GoogleModelResponse)) {
         return false;
      }
      GoogleModelResponse that = (GoogleModelResponse)other;
      return Equality.areEqual(this.name, that.name)
         && Equality.areEqual(this.displayName, that.displayName)
         && Equality.areEqual(this.description, that.description)
         && Equality.areEqual(this.supportedGenerationMethods, that.supportedGenerationMethods)
         && Equality.areEqual(this.inputTokenLimit, that.inputTokenLimit);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.name, this.displayName, this.description, this.supportedGenerationMethods, this.inputTokenLimit});
   }

   @Override
   public String toString() {
      return "GoogleModelResponse(" + "name=" + this.name + ", " + "displayName=" + this.displayName + ", " + "description=" + this.description + ", " + "supportedGenerationMethods=" + this.supportedGenerationMethods + ", " + "inputTokenLimit=" + this.inputTokenLimit + ")";
   }

   /**
    * This is the same array object as childSerializers, not a copy, so both names see the same
    * lazy entries.
    */
   public static final LazyValue[] serializers = childSerializers;

   /** The generation methods the model supports (generateContent, streamGenerateContent, ...). */
   public final List<String> getSupportedMethods() {
      return this.supportedGenerationMethods;
   }

   /** The context window of the model: its inputTokenLimit. */
   public final Integer getTokenLimit() {
      // Null when the listing had no inputTokenLimit element.
      return this.inputTokenLimit;
   }
}
