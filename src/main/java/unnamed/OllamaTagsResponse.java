/*
 * Wraps the list of OllamaModelResponse entries. Decoding goes through the (models, seen)
 * constructor, which forwards to the mask constructor, and childSerializers supplies the list
 * serializer. An absent models element yields EmptyListValue.INSTANCE, not null.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The Ollama api/tags listing.
 */
@Serializable
public final class OllamaTagsResponse {
   /**
    * Holds, behind Lazies.lazy in LazyMode.PUBLICATION, the ListSerializer of OllamaModelResponse
    * used for the models element.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(OllamaModelResponseSerializer.INSTANCE))};
   public final List<OllamaModelResponse> models;

   public OllamaTagsResponse(List models) {
      this.models = models;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public OllamaTagsResponse(int seen, List models) {
      // With bit 0 clear, e.g. seen = 0 for a reply with no models key, the list is
      // EmptyListValue.INSTANCE, so that case needs no null check when iterating.
      this.models = (seen & 1) == 0 ? EmptyListValue.INSTANCE : models;
   }

   public static KSerializer<OllamaTagsResponse> serializer() {
      return (KSerializer)OllamaTagsResponseSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OllamaTagsResponse)) {
         return false;
      }
      OllamaTagsResponse that = (OllamaTagsResponse)other;
      return Equality.areEqual(this.models, that.models);
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new Object[]{this.models});
   }

   @Override
   public String toString() {
      return "OllamaTagsResponse(" + "models=" + this.models + ")";
   }

   /** Decoder constructor as its serializer calls it: the list, then the mask of elements read. */
   public OllamaTagsResponse(List models, int seen) {
      // Only reorders the arguments, so both decoding paths apply the same default.
      this(seen, models);
   }
}
