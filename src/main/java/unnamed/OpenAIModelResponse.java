/*
 * Holds one listed model: a required id plus an optional display name, description, summary and
 * two context sizes. The mask constructor checks id and nulls each optional element left unread,
 * so a provider that sends only an id still decodes. The two context sizes are separate Integer
 * fields and are never merged here. Equality and hashing cover all six fields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One model of an OpenAI-compatible v1/models listing; the optional elements are those OpenAI-compatible providers add.
 */
@Serializable
public final class OpenAIModelResponse {
   public final String id;
   public final String displayName;
   public final String description;
   public final String summary;
   /**
    * Boxed, so an absent size stays null instead of reading as 0.
    */
   public final Integer contextWindow;
   public final Integer contextLength;

   public OpenAIModelResponse(String id, String displayName, String description, String summary, Integer contextWindow, Integer contextLength) {
      this.id = id;
      this.displayName = displayName;
      this.description = description;
      this.summary = summary;
      this.contextWindow = contextWindow;
      this.contextLength = contextLength;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public OpenAIModelResponse(int seen, String id, String displayName, String description, String summary, Integer contextWindow, Integer contextLength) {
      // Bit 0 (id) is the one required element. A mask such as 48 (only the context sizes) goes to
      // SerialErrors.throwMissingField.
      if ((seen & 1) != 1) {
         SerialErrors.throwMissingField(seen, 1, OpenAIModelResponseSerializer.INSTANCE.getDescriptor());
      }
      this.id = id;
      // Bits 1 to 5 map to displayName, description, summary, contextWindow and contextLength in
      // that order. seen = 33 keeps id and contextLength and leaves the other four null.
      this.displayName = (seen & 2) == 0 ? null : displayName;
      this.description = (seen & 4) == 0 ? null : description;
      this.summary = (seen & 8) == 0 ? null : summary;
      this.contextWindow = (seen & 16) == 0 ? null : contextWindow;
      this.contextLength = (seen & 32) == 0 ? null : contextLength;
   }

   public static KSerializer<OpenAIModelResponse> serializer() {
      return (KSerializer)OpenAIModelResponseSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenAIModelResponse)) {
         return false;
      }
      OpenAIModelResponse that = (OpenAIModelResponse)other;
      return Equality.areEqual(this.id, that.id)
         && Equality.areEqual(this.displayName, that.displayName)
         && Equality.areEqual(this.description, that.description)
         && Equality.areEqual(this.summary, that.summary)
         && Equality.areEqual(this.contextWindow, that.contextWindow)
         && Equality.areEqual(this.contextLength, that.contextLength);
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode gives null fields a hash of 0, so an entry with only an id still hashes
      // without error.
      return java.util.Arrays.hashCode(new Object[]{this.id, this.displayName, this.description, this.summary, this.contextWindow, this.contextLength});
   }

   @Override
   public String toString() {
      return "OpenAIModelResponse(" + "id=" + this.id + ", " + "displayName=" + this.displayName + ", " + "description=" + this.description + ", " + "summary=" + this.summary + ", " + "contextWindow=" + this.contextWindow + ", " + "contextLength=" + this.contextLength + ")";
   }
}
