/*
 * Represents one decoded data event of a streamed chat completion, or an error-only event built by
 * the single-argument constructor, in which every field but error is null. All seven elements are
 * optional. The decoder constructor nulls each element whose seen bit is clear and then delegates
 * to the full constructor. childSerializers supplies the choices list serializer that
 * ChatCompletionChunkSerializer uses at element index 4.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One chunk of a streamed OpenAI-style chat completion (data: lines of the SSE stream); every
 * element is optional (ChatCompletionChunkSerializer).
 */
@Serializable
public final class ChatCompletionChunk {
   /**
    * Indexed by element position. Only choices (index 4) needs a serializer, a list of
    * ChoiceSerializer items that is built lazily on first use. The other indices are null.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, null,
      Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ChoiceSerializer.INSTANCE)), null, null};
   public final String id;
   public final String object;
   public final Long created;
   public final String model;
   public final List<Choice> choices;
   public final ProviderUsage usage;
   public final ErrorInfo error;

   /** An error-only chunk: the error event the request functions send for a failed request (RequestCoroutine.kt). */
   public ChatCompletionChunk(ErrorInfo error) {
      this(null, null, null, null, null, null, error);
   }

   public ChatCompletionChunk(String id, String object, Long created, String model, List choices, ProviderUsage usage, ErrorInfo error) {
      this.id = id;
      this.object = object;
      this.created = created;
      this.model = model;
      this.choices = choices;
      this.usage = usage;
      this.error = error;
   }

   /** Decoder constructor; a clear bit of seen leaves that element null. */
   public ChatCompletionChunk(int seen, String id, String object, Long created, String model, List choices, ProviderUsage usage, ErrorInfo error) {
      // Bits 1, 2, 4, 8, 16, 32 and 64 stand for id, object, created, model, choices, usage and
      // error. Example: seen = 80 (16 + 64) keeps choices and error and nulls the other five,
      // whatever was passed for them.
      this((seen & 1) == 0 ? null : id, (seen & 2) == 0 ? null : object, (seen & 4) == 0 ? null : created,
         (seen & 8) == 0 ? null : model, (seen & 16) == 0 ? null : choices, (seen & 32) == 0 ? null : usage,
         (seen & 64) == 0 ? null : error);
   }

   public static KSerializer serializer() {
      return ChatCompletionChunkSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatCompletionChunk)) {
         return false;
      }
      ChatCompletionChunk that = (ChatCompletionChunk)other;
      return Equality.areEqual(this.id, that.id) && Equality.areEqual(this.object, that.object)
         && Equality.areEqual(this.created, that.created) && Equality.areEqual(this.model, that.model)
         && Equality.areEqual(this.choices, that.choices) && Equality.areEqual(this.usage, that.usage)
         && Equality.areEqual(this.error, that.error);
   }

   @Override
   public int hashCode() {
      // Objects.hash runs over the seven fields in the order equals compares them, so equal chunks
      // share a hash.
      return java.util.Objects.hash(this.id, this.object, this.created, this.model, this.choices, this.usage, this.error);
   }

   @Override
   public String toString() {
      // Prints every field, including the nested choices, usage and error, through their own
      // toString.
      return "ChatCompletionChunk(id=" + this.id + ", object=" + this.object + ", created=" + this.created + ", model=" + this.model
         + ", choices=" + this.choices + ", usage=" + this.usage + ", error=" + this.error + ")";
   }
}
