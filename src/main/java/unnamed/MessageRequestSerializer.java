/*
 * Converts MessageRequest to and from the kotlinx.serialization element stream through a
 * 13-element descriptor whose element names are the keys on the wire. deserialize accepts elements
 * in whatever order the decoder reports them, keeps each in a local, records it in a bit mask, and
 * passes the mask and the values to the MessageRequest constructor. serialize writes model,
 * messages and max_tokens every time, and each other element only when it is non-null, or true for
 * stream. All three element-level methods take the serializers for messages, stop_sequences and
 * tools from the shared MessageRequest.serializers array at indices 1, 4 and 11.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class MessageRequestSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared above the static block, so it is already set when passed to the
    * descriptor. Moving it below the block would hand the descriptor null.
    */
   public static final MessageRequestSerializer INSTANCE = new MessageRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 13 and the order of the addElement calls fix element indices 0 to 12. The switch
      // in deserialize, the array in childSerializers and the indices in serialize must all match
      // them.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.request.MessageRequest", INSTANCE, 13);
      // The boolean marks an element optional: model, messages and max_tokens are required, and
      // the other ten may be absent from the input.
      serialDescriptor.addElement("model", false);
      serialDescriptor.addElement("messages", false);
      serialDescriptor.addElement("max_tokens", false);
      serialDescriptor.addElement("metadata", true);
      serialDescriptor.addElement("stop_sequences", true);
      serialDescriptor.addElement("stream", true);
      serialDescriptor.addElement("system", true);
      serialDescriptor.addElement("temperature", true);
      serialDescriptor.addElement("top_k", true);
      serialDescriptor.addElement("top_p", true);
      serialDescriptor.addElement("thinking", true);
      serialDescriptor.addElement("tools", true);
      serialDescriptor.addElement("tool_choice", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MessageRequestSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // The three list serializers are read through LazyValue holders, and getValue is called only
      // when element 1, 4 or 11 is actually met.
      LazyValue[] serializers = MessageRequest.serializers;
      List tools = null;
      ThinkingConfig2 thinking = null;
      Float topP = null;
      Integer topK = null;
      AnthropicToolChoice toolChoice = null;
      Float temperature = null;
      // Element n sets bit 1 << n. For example, input holding model, messages, max_tokens and
      // stream gives 1 | 2 | 4 | 32 = 39.
      int mask = 0;
      String model = null;
      List messages = null;
      int maxTokens = 0;
      RequestMetadata metadata = null;
      List stopSequences = null;
      boolean stream = false;
      String system = null;
      boolean reading = true;

      // each decoded element sets its bit in the mask
      while (reading) {
         // -1 is CompositeDecoder.DECODE_DONE, returned once the structure has no more elements.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               model = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               // The current local is passed as the previous value, so when a key appears twice
               // the element serializer receives the first result.
               messages = (List)composite.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), messages);
               mask |= 2;
               break;
            case 2:
               maxTokens = composite.decodeIntElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               metadata = (RequestMetadata)composite.decodeNullableSerializableElement(descriptor, 3, RequestMetadataSerializer.INSTANCE, metadata);
               mask |= 8;
               break;
            case 4:
               stopSequences = (List)composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), stopSequences);
               mask |= 16;
               break;
            case 5:
               stream = composite.decodeBooleanElement(descriptor, 5);
               mask |= 32;
               break;
            case 6:
               system = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, system);
               mask |= 64;
               break;
            case 7:
               temperature = (Float)composite.decodeNullableSerializableElement(descriptor, 7, FloatSerializer.INSTANCE, temperature);
               mask |= 128;
               break;
            case 8:
               topK = (Integer)composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, topK);
               mask |= 256;
               break;
            case 9:
               topP = (Float)composite.decodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, topP);
               mask |= 512;
               break;
            case 10:
               thinking = (ThinkingConfig2)composite.decodeNullableSerializableElement(descriptor, 10, ThinkingConfigSerializer.INSTANCE, thinking);
               mask |= 1024;
               break;
            case 11:
               tools = (List)composite.decodeNullableSerializableElement(descriptor, 11, (KSerializer)serializers[11].getValue(), tools);
               mask |= 2048;
               break;
            case 12:
               toolChoice = (AnthropicToolChoice)composite.decodeNullableSerializableElement(descriptor, 12, AnthropicToolChoiceSerializer.INSTANCE, toolChoice);
               mask |= 4096;
               break;
            // Any other index, such as one the decoder reports for an unknown key, goes to
            // DecodingErrors.throwUnknownIndex. null is returned only if that call comes back.
            default:
               DecodingErrors.throwUnknownIndex(index);
               return null;
         }
      }

      // endStructure is called after the loop and before the object is built, letting the decoder
      // finish the structure.
      composite.endStructure(descriptor);
      // The mask goes first, followed by the values in descriptor order.
      return new MessageRequest(mask, model, messages, maxTokens, metadata, stopSequences, stream, system, temperature, topK, topP, thinking, tools, toolChoice);
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] serializers = MessageRequest.serializers;
      KSerializer[] children = new KSerializer[13];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      children[0] = stringSerializer;
      children[1] = (KSerializer)serializers[1].getValue();
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      children[2] = intSerializer;
      children[3] = KotlinUtils.nullable(RequestMetadataSerializer.INSTANCE);
      children[4] = KotlinUtils.nullable((KSerializer)serializers[4].getValue());
      children[5] = BooleanSerializer.INSTANCE;
      children[6] = KotlinUtils.nullable(stringSerializer);
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      children[7] = KotlinUtils.nullable(floatSerializer);
      children[8] = KotlinUtils.nullable(intSerializer);
      children[9] = KotlinUtils.nullable(floatSerializer);
      children[10] = KotlinUtils.nullable(ThinkingConfigSerializer.INSTANCE);
      children[11] = KotlinUtils.nullable((KSerializer)serializers[11].getValue());
      children[12] = KotlinUtils.nullable(AnthropicToolChoiceSerializer.INSTANCE);
      return children;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // getClass on the cast value throws NullPointerException for a null request before
      // beginStructure is called.
      MessageRequest request = (MessageRequest)value;
      request.getClass();
      SerialDescriptor descriptor = MessageRequestSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] serializers = MessageRequest.serializers;
      String model = request.model;
      List tools = request.tools;
      List stopSequences = request.stopSequences;
      // Elements 0 to 2 are written on every call, matching their required flags in the
      // descriptor.
      composite.encodeStringElement(descriptor, 0, model);
      composite.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), request.messages);
      composite.encodeIntElement(descriptor, 2, request.maxTokens);
      RequestMetadata metadata = request.metadata;
      // Null optional elements are left out rather than written as null. Reading such output
      // leaves the matching local at its null start value.
      if (metadata != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, RequestMetadataSerializer.INSTANCE, metadata);
      }

      if (stopSequences != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), stopSequences);
      }

      boolean stream = request.stream;
      // stream is written only when true. false is also the start value in deserialize, so a false
      // value survives a round trip without being written.
      if (stream) {
         composite.encodeBooleanElement(descriptor, 5, stream);
      }

      String system = request.system;
      if (system != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, system);
      }

      Float temperature = request.temperature;
      if (temperature != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, FloatSerializer.INSTANCE, temperature);
      }

      Integer topK = request.topK;
      if (topK != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, topK);
      }

      Float topP = request.topP;
      if (topP != null) {
         composite.encodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, topP);
      }

      ThinkingConfig2 thinking = request.thinking;
      if (thinking != null) {
         composite.encodeNullableSerializableElement(descriptor, 10, ThinkingConfigSerializer.INSTANCE, thinking);
      }

      if (tools != null) {
         composite.encodeNullableSerializableElement(descriptor, 11, (KSerializer)serializers[11].getValue(), tools);
      }

      AnthropicToolChoice toolChoice = request.toolChoice;
      if (toolChoice != null) {
         composite.encodeNullableSerializableElement(descriptor, 12, AnthropicToolChoiceSerializer.INSTANCE, toolChoice);
      }

      // endStructure closes what beginStructure opened and has to come after the last element.
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
