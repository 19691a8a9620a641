/*
 * Encodes and decodes a streamed chat choice as a four-element structure (index, delta, message,
 * finish_reason) for kotlinx.serialization. deserialize takes elements in whatever order the
 * decoder reports them and records each one seen as a bit in a mask. It then hands the mask and
 * the values to the Choice2 constructor. serialize writes an element only when it differs from its
 * default or the format asks for defaults. The static block builds the single INSTANCE together
 * with the descriptor that refers to it.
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
 * Serializer for Choice2 (cn.bellaza.chatwithchat.data.dto.groq.response.GroqChoice).
 */
public final class Choice2Serializer implements GeneratedSerializer {
   public static final Choice2Serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   /**
    * The order matches the descriptor's element indices 0 to 3, and the last three serializers are
    * wrapped as nullable.
    */
   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MessageDeltaSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GroqMessageSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // One bit per decoded element: 1 index, 2 delta, 4 message, 8 finish_reason. For example, a
      // chunk carrying only index and delta yields 3.
      int seen = 0;
      // Stays 0 when index is absent, which is the same default that serialize checks.
      int v_index = 0;
      Object v_delta = null;
      Object v_message = null;
      Object v_finishReason = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_index = composite.decodeIntElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            // The value decoded so far is passed as the previous value, so a repeated key hands
            // the earlier result to the element decoder.
            v_delta = composite.decodeNullableSerializableElement(desc, 1, MessageDeltaSerializer.INSTANCE, v_delta);
            seen |= 2;
         } else if (index == 2) {
            v_message = composite.decodeNullableSerializableElement(desc, 2, GroqMessageSerializer.INSTANCE, v_message);
            seen |= 4;
         } else if (index == 3) {
            v_finishReason = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v_finishReason);
            seen |= 8;
         } else {
            // An index outside 0 to 3 names no declared element and is reported as an unknown
            // field.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new Choice2(seen, v_index, (MessageDelta)v_delta, (GroqMessage)v_message, (String)v_finishReason);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Choice2 self = (Choice2)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // index is written unless it is 0 and defaults are skipped. For example, index 2 is always
      // written.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.index != 0) {
         composite.encodeIntElement(desc, 0, self.index);
      }
      // A null delta, message or finish_reason is omitted under the same rule, so a delta-only
      // chunk encodes no message key.
      if (composite.shouldEncodeElementDefault(desc, 1) || self.delta != null) {
         composite.encodeNullableSerializableElement(desc, 1, MessageDeltaSerializer.INSTANCE, self.delta);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.message != null) {
         composite.encodeNullableSerializableElement(desc, 2, GroqMessageSerializer.INSTANCE, self.message);
      }
      if (composite.shouldEncodeElementDefault(desc, 3) || self.finishReason != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.finishReason);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      Choice2Serializer instance = new Choice2Serializer();
      INSTANCE = instance;
      // The last argument, 4, is the element count, and it must match the addElement calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.groq.response.GroqChoice", instance, 4);
      // Passing true marks each element optional, so input that lacks it still decodes.
      generated.addElement("index", true);
      generated.addElement("delta", true);
      generated.addElement("message", true);
      generated.addElement("finish_reason", true);
      descriptor = generated;
   }
}
