/*
 * Serializer for ChatCompletionRequest2, a structure of 11 elements: model and messages are
 * required, and the other nine are optional. childSerializers, deserialize and serialize all use
 * the index order fixed in the static block. messages (1) and stop (9) take their serializers from
 * ChatCompletionRequest2.serializers, while the rest use built-in ones. deserialize gathers a
 * bitmask of the elements it met and passes it to the constructor. serialize leaves out an
 * optional element that holds its default unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ChatCompletionRequest2 (cn.bellaza.chatwithchat.data.dto.groq.request.GroqChatCompletionRequest).
 */
public final class ChatCompletionRequest2Serializer implements GeneratedSerializer {
   public static final ChatCompletionRequest2Serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Entries follow element order. stream (2) is a plain Boolean, and indexes 3 to 10 are
      // wrapped as nullable, matching the null-typed fields they fill.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)ChatCompletionRequest2.serializers[1].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)ChatCompletionRequest2.serializers[9].getValue()), BuiltinSerializersKt.getNullable(StreamOptionsSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Element n sets bit 2^n: 1 model, 2 messages, 4 stream, 8 temperature, up to 1024
      // stream_options. JSON holding only model and messages gives seen = 3, so the constructor
      // sees every optional element as absent.
      int seen = 0;
      Object v_model = null;
      Object v_messages = null;
      // A primitive local: when stream is missing, the constructor receives false with bit 4
      // clear.
      boolean v_stream = false;
      Object v_temperature = null;
      Object v_topP = null;
      Object v_maxCompletionTokens = null;
      Object v_reasoningEffort = null;
      Object v_reasoningFormat = null;
      Object v_includeReasoning = null;
      Object v_stop = null;
      Object v_streamOptions = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_model = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            // The value read so far is handed back to the decoder, as the
            // decodeSerializableElement API expects for a key met twice.
            v_messages = composite.decodeSerializableElement(desc, 1, (KSerializer)ChatCompletionRequest2.serializers[1].getValue(), v_messages);
            seen |= 2;
         } else if (index == 2) {
            v_stream = composite.decodeBooleanElement(desc, 2);
            seen |= 4;
         } else if (index == 3) {
            v_temperature = composite.decodeNullableSerializableElement(desc, 3, FloatSerializer.INSTANCE, v_temperature);
            seen |= 8;
         } else if (index == 4) {
            v_topP = composite.decodeNullableSerializableElement(desc, 4, FloatSerializer.INSTANCE, v_topP);
            seen |= 16;
         } else if (index == 5) {
            v_maxCompletionTokens = composite.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, v_maxCompletionTokens);
            seen |= 32;
         } else if (index == 6) {
            v_reasoningEffort = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, v_reasoningEffort);
            seen |= 64;
         } else if (index == 7) {
            v_reasoningFormat = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, v_reasoningFormat);
            seen |= 128;
         } else if (index == 8) {
            v_includeReasoning = composite.decodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, v_includeReasoning);
            seen |= 256;
         } else if (index == 9) {
            v_stop = composite.decodeNullableSerializableElement(desc, 9, (KSerializer)ChatCompletionRequest2.serializers[9].getValue(), v_stop);
            seen |= 512;
         } else if (index == 10) {
            v_streamOptions = composite.decodeNullableSerializableElement(desc, 10, StreamOptionsSerializer.INSTANCE, v_streamOptions);
            seen |= 1024;
         } else {
            // An index outside 0 to 10 is rejected through SerialErrors.throwUnknownField.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // The nullable numbers and flags arrive boxed, so they are cast to Float, Integer and
      // Boolean; a missing one stays null.
      return new ChatCompletionRequest2(seen, (String)v_model, (List)v_messages, v_stream, (Float)v_temperature, (Float)v_topP, (Integer)v_maxCompletionTokens, (String)v_reasoningEffort, (String)v_reasoningFormat, (Boolean)v_includeReasoning, (List)v_stop, (StreamOptions)v_streamOptions);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChatCompletionRequest2 self = (ChatCompletionRequest2)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, self.model);
      composite.encodeSerializableElement(desc, 1, (KSerializer)ChatCompletionRequest2.serializers[1].getValue(), self.messages);
      // stream is written when defaults are requested or it is not true. With stream = false the
      // output holds "stream": false, while stream = true is left out unless
      // shouldEncodeElementDefault returns true.
      if (composite.shouldEncodeElementDefault(desc, 2) || self.stream != true) {
         composite.encodeBooleanElement(desc, 2, self.stream);
      }
      // The eight nullable fields that follow use one rule: null is left out, unless the encoder
      // asks for defaults at that index, in which case the null itself is written.
      if (composite.shouldEncodeElementDefault(desc, 3) || self.temperature != null) {
         composite.encodeNullableSerializableElement(desc, 3, FloatSerializer.INSTANCE, self.temperature);
      }
      if (composite.shouldEncodeElementDefault(desc, 4) || self.topP != null) {
         composite.encodeNullableSerializableElement(desc, 4, FloatSerializer.INSTANCE, self.topP);
      }
      if (composite.shouldEncodeElementDefault(desc, 5) || self.maxCompletionTokens != null) {
         composite.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, self.maxCompletionTokens);
      }
      if (composite.shouldEncodeElementDefault(desc, 6) || self.reasoningEffort != null) {
         composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, self.reasoningEffort);
      }
      if (composite.shouldEncodeElementDefault(desc, 7) || self.reasoningFormat != null) {
         composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, self.reasoningFormat);
      }
      if (composite.shouldEncodeElementDefault(desc, 8) || self.includeReasoning != null) {
         composite.encodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, self.includeReasoning);
      }
      if (composite.shouldEncodeElementDefault(desc, 9) || self.stop != null) {
         // stop uses entry 9 of ChatCompletionRequest2.serializers, the same one childSerializers
         // and deserialize use, so all three agree on its list form.
         composite.encodeNullableSerializableElement(desc, 9, (KSerializer)ChatCompletionRequest2.serializers[9].getValue(), self.stop);
      }
      if (composite.shouldEncodeElementDefault(desc, 10) || self.streamOptions != null) {
         composite.encodeNullableSerializableElement(desc, 10, StreamOptionsSerializer.INSTANCE, self.streamOptions);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ChatCompletionRequest2Serializer instance = new ChatCompletionRequest2Serializer();
      INSTANCE = instance;
      // The serial names are snake_case (top_p, max_completion_tokens, stream_options) and differ
      // from the field names. The true flag marks indexes 2 to 10 as optional, which matches the
      // default checks in serialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.groq.request.GroqChatCompletionRequest", instance, 11);
      generated.addElement("model", false);
      generated.addElement("messages", false);
      generated.addElement("stream", true);
      generated.addElement("temperature", true);
      generated.addElement("top_p", true);
      generated.addElement("max_completion_tokens", true);
      generated.addElement("reasoning_effort", true);
      generated.addElement("reasoning_format", true);
      generated.addElement("include_reasoning", true);
      generated.addElement("stop", true);
      generated.addElement("stream_options", true);
      descriptor = generated;
   }
}
