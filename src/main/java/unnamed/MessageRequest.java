/*
 * Carries one messages-API request through kotlinx.serialization. Callers build it with the full
 * constructor or the seven-argument streaming one. The decoder goes through the masked
 * constructor, which rejects input that lacks model, messages or maxTokens and nulls every
 * optional element it did not see. childSerializers gives the serializer its list element
 * serializers index by index. equals, hashCode and toString cover all thirteen fields in
 * declaration order.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A request of the Anthropic messages API (v1/messages).
 */
@Serializable
public final class MessageRequest {
   /**
    * Index i belongs to element i in declaration order, so the array must stay thirteen long and
    * aligned with the fields. Only the three List elements (1 messages, 4 stopSequences, 11 tools)
    * hold a list serializer, built lazily; all other slots are null.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{null, Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(InputMessageSerializer.INSTANCE)), null, null, Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null, Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AnthropicToolSerializer.INSTANCE)), null};
   public final String model;
   /**
    * A raw List; its element type is fixed only by the matching serializer in childSerializers.
    */
   public final List messages;
   public final int maxTokens;
   public final RequestMetadata metadata;
   public final List stopSequences;
   public final boolean stream;
   public final String system;
   /**
    * The sampling values are boxed so each can be null, which is what the decoder stores for an
    * absent element.
    */
   public final Float temperature;
   public final Integer topK;
   public final Float topP;
   public final ThinkingConfig2 thinking;
   public final List tools;
   public final AnthropicToolChoice toolChoice;

   public MessageRequest(String model, List messages, int maxTokens, RequestMetadata metadata, List stopSequences, boolean stream, String system, Float temperature, Integer topK, Float topP, ThinkingConfig2 thinking, List tools, AnthropicToolChoice toolChoice) {
      this.model = model;
      this.messages = messages;
      this.maxTokens = maxTokens;
      this.metadata = metadata;
      this.stopSequences = stopSequences;
      this.stream = stream;
      this.system = system;
      this.temperature = temperature;
      this.topK = topK;
      this.topP = topP;
      this.thinking = thinking;
      this.tools = tools;
      this.toolChoice = toolChoice;
   }

   /**
    * The chat request builder's form (RequestPairBuilder.buildMessagesRequest): model, messages,
    * max_tokens, system prompt, sampling and the thinking budget; the rest take their defaults (no
    * metadata, stop sequences, top_k or tools); streamed, as the room's session reads it.
    */
   public MessageRequest(String model, List messages, int maxTokens, String system, Float temperature, Float topP, ThinkingConfig2 thinking) {
      // Example: a call with maxTokens 1024 and system "s" gives stream true, and null for topK,
      // metadata, stopSequences, tools and toolChoice.
      this(model, messages, maxTokens, null, null, true, system, temperature, null, topP, thinking, null, null);
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public MessageRequest(int seen, String model, List messages, int maxTokens, RequestMetadata metadata, List stopSequences, boolean stream, String system, Float temperature, Integer topK, Float topP, ThinkingConfig2 thinking, List tools, AnthropicToolChoice toolChoice) {
      // Bits 0 to 2 (mask 7) are model, messages and maxTokens, and all three must be set. With
      // seen = 5, bit 1 is missing, so 5 & 7 = 5 and the missing-field error is thrown before any
      // field is assigned.
      if ((seen & 7) != 7) {
         SerialErrors.throwMissingField(seen, 7, MessageRequestSerializer.INSTANCE.getDescriptor());
      }
      this.model = model;
      this.messages = messages;
      this.maxTokens = maxTokens;
      // From bit 3 on, element n is bit 2^n, from metadata at 8 to toolChoice at 4096. Example:
      // seen = 39 (1+2+4+32) keeps stream and sets every other optional to null.
      this.metadata = (seen & 8) == 0 ? null : metadata;
      this.stopSequences = (seen & 16) == 0 ? null : stopSequences;
      // An absent stream decodes as false, whereas the seven-argument constructor sets true.
      this.stream = (seen & 32) == 0 ? false : stream;
      this.system = (seen & 64) == 0 ? null : system;
      this.temperature = (seen & 128) == 0 ? null : temperature;
      this.topK = (seen & 256) == 0 ? null : topK;
      this.topP = (seen & 512) == 0 ? null : topP;
      this.thinking = (seen & 1024) == 0 ? null : thinking;
      this.tools = (seen & 2048) == 0 ? null : tools;
      this.toolChoice = (seen & 4096) == 0 ? null : toolChoice;
   }

   public static KSerializer<MessageRequest> serializer() {
      return (KSerializer)MessageRequestSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageRequest)) {
         return false;
      }
      MessageRequest that = (MessageRequest)other;
      // maxTokens and stream are primitives compared with ==; every other field goes through
      // Equality.areEqual.
      return Equality.areEqual(this.model, that.model)
         && Equality.areEqual(this.messages, that.messages)
         && this.maxTokens == that.maxTokens
         && Equality.areEqual(this.metadata, that.metadata)
         && Equality.areEqual(this.stopSequences, that.stopSequences)
         && this.stream == that.stream
         && Equality.areEqual(this.system, that.system)
         && Equality.areEqual(this.temperature, that.temperature)
         && Equality.areEqual(this.topK, that.topK)
         && Equality.areEqual(this.topP, that.topP)
         && Equality.areEqual(this.thinking, that.thinking)
         && Equality.areEqual(this.tools, that.tools)
         && Equality.areEqual(this.toolChoice, that.toolChoice);
   }

   @Override
   public int hashCode() {
      // maxTokens and stream are boxed into the array, so they hash as Integer and Boolean
      // alongside the other eleven fields.
      return java.util.Arrays.hashCode(new Object[]{this.model, this.messages, this.maxTokens, this.metadata, this.stopSequences, this.stream, this.system, this.temperature, this.topK, this.topP, this.thinking, this.tools, this.toolChoice});
   }

   @Override
   public String toString() {
      return "MessageRequest(" + "model=" + this.model + ", " + "messages=" + this.messages + ", " + "maxTokens=" + this.maxTokens + ", " + "metadata=" + this.metadata + ", " + "stopSequences=" + this.stopSequences + ", " + "stream=" + this.stream + ", " + "system=" + this.system + ", " + "temperature=" + this.temperature + ", " + "topK=" + this.topK + ", " + "topP=" + this.topP + ", " + "thinking=" + this.thinking + ", " + "tools=" + this.tools + ", " + "toolChoice=" + this.toolChoice + ")";
   }

   /**
    * The same array object as childSerializers, not a copy, so both names read the same slots.
    */
   public static final LazyValue[] serializers = childSerializers;
}
