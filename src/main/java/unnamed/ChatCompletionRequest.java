/*
 * Immutable model of a chat-completion request with a kotlinx.serialization companion. The int
 * seen constructor builds an instance from decoded properties and reports missing required ones
 * through ChatCompletionRequestSerializer's descriptor; the two other constructors serve
 * application code. Bit positions in seen and in defaults follow the field order, from bit 0 (1)
 * for model to bit 14 (16384) for streamOptions. childSerializers is indexed in that same order.
 * Fields never change after construction, and equals, hashCode and toString each cover all fifteen
 * of them. An absent optional property becomes null, except stream, which becomes true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@ClassReference
public final class ChatCompletionRequest {
   /**
    * Required, and both non-serialization constructors reject a null model before anything is
    * assigned.
    */
   public final String model;
   /**
    * Raw List whose elements are serialized with ChatMessageSerializer, through slot 1 of
    * childSerializers.
    */
   public final List messages;
   /**
    * True when bit 2 (4) of seen is clear, and always true from the six-argument constructor, so a
    * missing property means a streamed request.
    */
   public final boolean stream;
   /**
    * This and the later boxed or reference fields hold null when the property was not supplied.
    */
   public final Float temperature;
   public final Float topP;
   public final Integer maxTokens;
   public final Integer maxCompletionTokens;
   public final String reasoningEffort;
   public final ThinkingMode thinking;
   /**
    * presencePenalty, frequencyPenalty and stop can only be set through the seen constructor; the
    * other constructors leave them null.
    */
   public final Float presencePenalty;
   public final Float frequencyPenalty;
   /**
    * String list whose serializer sits in childSerializers slot 11.
    */
   public final List stop;
   /**
    * List serialized element by element with ChatCompletionToolSerializer, through slot 12.
    */
   public final List tools;
   public final ToolChoice toolChoice;
   public final StreamOptions streamOptions;
   /**
    * One slot per property in field order; a null slot means no element serializer is kept here
    * for that property.
    */
   public static final LazyValue[] childSerializers;
   public static final ChatCompletionRequestCompanion Companion = new ChatCompletionRequestCompanion();

   /** The request serializer as the request functions name it (RequestCoroutine.kt). */
   @SuppressWarnings("unchecked")
   public static kotlinx.serialization.KSerializer<ChatCompletionRequest> serializer() {
      return (kotlinx.serialization.KSerializer<ChatCompletionRequest>) Companion.serializer();
   }

   static {
      Function0 messagesFactory = () -> BuiltinSerializersKt.ListSerializer(ChatMessageSerializer.INSTANCE);
      LazyMode mode = LazyMode.PUBLICATION;
      // Slots 1, 11 and 12 wrap list serializers for messages, stop and tools, and all other slots
      // of the fifteen stay null.
      childSerializers = new LazyValue[]{null, Lazies.of(mode, messagesFactory), null, null, null, null, null, null,
         null, null, null, Lazies.of(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
         Lazies.of(mode, () -> BuiltinSerializersKt.ListSerializer(ChatCompletionToolSerializer.INSTANCE)), null, null};
   }

   /**
    * Each set bit of seen marks an argument as present; for an absent optional property the
    * argument is ignored and the field gets its default.
    */
   public ChatCompletionRequest(int seen, String model, List messages, boolean stream, Float temperature, Float topP,
                                Integer maxTokens, Integer maxCompletionTokens, String reasoningEffort,
                                ThinkingMode thinking, Float presencePenalty, Float frequencyPenalty, List stop,
                                List tools, ToolChoice toolChoice, StreamOptions streamOptions) {
      // bits of seen mark the properties present in the input; model and messages are required
      if (3 != (seen & 3)) {
         CoroutineUtils.throwMissingFieldException(seen, 3, ChatCompletionRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.model = model;
         this.messages = messages;
         if ((seen & 4) == 0) {
            this.stream = true;
         } else {
            this.stream = stream;
         }
         if ((seen & 8) == 0) {
            // Example: seen 7 keeps model, messages and the given stream, while temperature
            // through streamOptions all end up null.
            this.temperature = null;
         } else {
            this.temperature = temperature;
         }
         if ((seen & 16) == 0) {
            this.topP = null;
         } else {
            this.topP = topP;
         }
         if ((seen & 32) == 0) {
            this.maxTokens = null;
         } else {
            this.maxTokens = maxTokens;
         }
         if ((seen & 64) == 0) {
            this.maxCompletionTokens = null;
         } else {
            this.maxCompletionTokens = maxCompletionTokens;
         }
         if ((seen & 128) == 0) {
            this.reasoningEffort = null;
         } else {
            this.reasoningEffort = reasoningEffort;
         }
         if ((seen & 256) == 0) {
            this.thinking = null;
         } else {
            this.thinking = thinking;
         }
         if ((seen & 512) == 0) {
            this.presencePenalty = null;
         } else {
            this.presencePenalty = presencePenalty;
         }
         if ((seen & 1024) == 0) {
            this.frequencyPenalty = null;
         } else {
            this.frequencyPenalty = frequencyPenalty;
         }
         if ((seen & 2048) == 0) {
            this.stop = null;
         } else {
            this.stop = stop;
         }
         if ((seen & 4096) == 0) {
            this.tools = null;
         } else {
            this.tools = tools;
         }
         if ((seen & 8192) == 0) {
            this.toolChoice = null;
         } else {
            this.toolChoice = toolChoice;
         }
         if ((seen & 16384) == 0) {
            this.streamOptions = null;
         } else {
            this.streamOptions = streamOptions;
         }
      }
   }

   @Override
   public final String toString() {
      // Each field is copied to a local and joined by string concatenation, so null optional
      // fields print as the text null.
      String modelStr = this.model;
      List messagesStr = this.messages;
      boolean streamState = this.stream;
      Float temperature = this.temperature;
      Float topP = this.topP;
      Integer maxTokens = this.maxTokens;
      Integer maxCompletionTokens = this.maxCompletionTokens;
      String reasoningEffort = this.reasoningEffort;
      ThinkingMode thinking = this.thinking;
      Float presencePenalty = this.presencePenalty;
      Float frequencyPenalty = this.frequencyPenalty;
      List stop = this.stop;
      List tools = this.tools;
      ToolChoice toolChoice = this.toolChoice;
      StreamOptions streamOptions = this.streamOptions;

      return "ChatCompletionRequest("
             + "model=" + modelStr + ", "
             + "messages=" + messagesStr + ", "
             + "stream=" + streamState + ", "
             + "temperature=" + temperature + ", "
             + "topP=" + topP + ", "
             + "maxTokens=" + maxTokens + ", "
             + "maxCompletionTokens=" + maxCompletionTokens + ", "
             + "reasoningEffort=" + reasoningEffort + ", "
             + "thinking=" + thinking + ", "
             + "presencePenalty=" + presencePenalty + ", "
             + "frequencyPenalty=" + frequencyPenalty + ", "
             + "stop=" + stop + ", "
             + "tools=" + tools + ", "
             + "toolChoice=" + toolChoice + ", "
             + "streamOptions=" + streamOptions + ")";
   }

   @Override
   public final int hashCode() {
      // The running hash starts from model's hash times 31, then HashUtils folds in messages and
      // stream; model must be non-null because its hashCode is called directly.
      int result = HashUtils.mixBoolean(HashUtils.mixObject(this.model.hashCode() * 31, 31, this.messages), 31, this.stream);
      // Each optional field adds its hash, or 0 when null, and the total is then multiplied by 31;
      // int overflow wraps silently, which only scrambles the bits.
      result = (result + (this.temperature == null ? 0 : this.temperature.hashCode())) * 31;
      result = (result + (this.topP == null ? 0 : this.topP.hashCode())) * 31;
      result = (result + (this.maxTokens == null ? 0 : this.maxTokens.hashCode())) * 31;
      result = (result + (this.maxCompletionTokens == null ? 0 : this.maxCompletionTokens.hashCode())) * 31;
      result = (result + (this.reasoningEffort == null ? 0 : this.reasoningEffort.hashCode())) * 31;
      // thinking contributes the hash of its value field rather than of the ThinkingMode object.
      result = (result + (this.thinking == null ? 0 : this.thinking.value.hashCode())) * 31;
      result = (result + (this.presencePenalty == null ? 0 : this.presencePenalty.hashCode())) * 31;
      result = (result + (this.frequencyPenalty == null ? 0 : this.frequencyPenalty.hashCode())) * 31;
      result = (result + (this.stop == null ? 0 : this.stop.hashCode())) * 31;
      result = (result + (this.tools == null ? 0 : this.tools.hashCode())) * 31;
      result = (result + (this.toolChoice == null ? 0 : this.toolChoice.hashCode())) * 31;
      // The last term is added without a further multiply, and streamOptions contributes only the
      // hash of its boolean value.
      return result + (this.streamOptions == null ? 0 : Boolean.hashCode(this.streamOptions.value));
   }

   @Override
   public final boolean equals(Object other) {
      // After the identity check, fields are compared in declaration order and the first mismatch
      // returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatCompletionRequest)) {
         return false;
      } else {
         ChatCompletionRequest otherReq = (ChatCompletionRequest)other;
         if (!Objects2.equal(this.model, otherReq.model)) {
            return false;
         } else if (!Objects2.equal(this.messages, otherReq.messages)) {
            return false;
         } else if (this.stream != otherReq.stream) {
            return false;
         } else if (!Objects2.equal(this.temperature, otherReq.temperature)) {
            return false;
         } else if (!Objects2.equal(this.topP, otherReq.topP)) {
            return false;
         } else if (!Objects2.equal(this.maxTokens, otherReq.maxTokens)) {
            return false;
         } else if (!Objects2.equal(this.maxCompletionTokens, otherReq.maxCompletionTokens)) {
            return false;
         } else if (!Objects2.equal(this.reasoningEffort, otherReq.reasoningEffort)) {
            return false;
         } else if (!Objects2.equal(this.thinking, otherReq.thinking)) {
            return false;
         } else if (!Objects2.equal(this.presencePenalty, otherReq.presencePenalty)) {
            return false;
         } else if (!Objects2.equal(this.frequencyPenalty, otherReq.frequencyPenalty)) {
            return false;
         } else if (!Objects2.equal(this.stop, otherReq.stop)) {
            return false;
         } else if (!Objects2.equal(this.tools, otherReq.tools)) {
            return false;
         } else if (!Objects2.equal(this.toolChoice, otherReq.toolChoice)) {
            return false;
         } else {
            return Objects2.equal(this.streamOptions, otherReq.streamOptions);
         }
      }
   }

   /**
    * The chat request builder's form (RequestPairBuilder.buildChatRequest): model, messages,
    * sampling, reasoning effort and thinking mode; streamed (the default), no token limits or tools.
    */
   public ChatCompletionRequest(String model, List messages, Float temperature, Float topP, String reasoningEffort, ThinkingMode thinking) {
      // Passes defaults 0, so no argument is replaced; the null token limits, tools, toolChoice
      // and streamOptions come straight from the arguments given here.
      this(model, messages, true, temperature, topP, null, null, reasoningEffort, thinking, null, null, null, 0);
   }

   /**
    * Application constructor: every optional property except the two penalties and stop comes from
    * the arguments, and the defaults mask can null out some of them.
    */
   public ChatCompletionRequest(String model, List messages, boolean stream, Float temperature, Float topP,
                                Integer maxTokens, Integer maxCompletionTokens, String reasoningEffort,
                                ThinkingMode thinking, List tools, ToolChoice toolChoice,
                                StreamOptions streamOptions, int defaults) {
      // getClass() on a null reference throws NullPointerException, so a null model or messages
      // fails before any field is assigned.
      model.getClass();
      messages.getClass();
      // set bits of defaults replace the matching parameter with null
      Integer maxTokensValue = (defaults & 32) != 0 ? null : maxTokens;
      Integer maxCompletionTokensValue = (defaults & 64) != 0 ? null : maxCompletionTokens;
      String reasoningEffortValue = (defaults & 128) != 0 ? null : reasoningEffort;
      List toolsValue = (defaults & 4096) != 0 ? null : tools;
      ToolChoice toolChoiceValue = (defaults & 8192) != 0 ? null : toolChoice;
      StreamOptions streamOptionsValue = (defaults & 16384) != 0 ? null : streamOptions;
      this.model = model;
      this.messages = messages;
      this.stream = stream;
      this.temperature = temperature;
      this.topP = topP;
      this.maxTokens = maxTokensValue;
      this.maxCompletionTokens = maxCompletionTokensValue;
      this.reasoningEffort = reasoningEffortValue;
      this.thinking = thinking;
      this.presencePenalty = null;
      this.frequencyPenalty = null;
      this.stop = null;
      this.tools = toolsValue;
      this.toolChoice = toolChoiceValue;
      this.streamOptions = streamOptionsValue;
   }
}
