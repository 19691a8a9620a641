/*
 * kotlinx.serialization serializer of a token-usage object with four fields: input and output
 * token counts as plain ints and two nullable cache token counts. The single instance and its
 * descriptor are built in the static block. deserialize reads fields in any order until
 * DECODE_DONE and passes a bitmask of the fields it saw to the Usage constructor. serialize writes
 * a field only when it differs from its default or the format asks for defaults.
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
 * Serializer for Usage (cn.bellaza.chatwithchat.data.dto.anthropic.response.Usage).
 */
public final class ProgressSerializerHolder implements GeneratedSerializer {
   public static final ProgressSerializerHolder INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor's element indices 0 to 3; the last two serializers are
      // nullable because those fields may hold null.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit i is set when element i was read, so input only plus cache_read gives 1 | 8 = 9; the
      // mask goes in as the first constructor argument.
      int seen = 0;
      int v_inputTokens = 0;
      int v_outputTokens = 0;
      Object v_cacheCreationInputTokens = null;
      Object v_cacheReadInputTokens = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_inputTokens = composite.decodeIntElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            v_outputTokens = composite.decodeIntElement(desc, 1);
            seen |= 2;
         } else if (index == 2) {
            // The previously decoded value for this element is passed in as the old value.
            v_cacheCreationInputTokens = composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, v_cacheCreationInputTokens);
            seen |= 4;
         } else if (index == 3) {
            v_cacheReadInputTokens = composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, v_cacheReadInputTokens);
            seen |= 8;
         } else {
            // Any index above 3 is an unknown field and goes to the error helper, which ends
            // decoding.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new Usage(seen, v_inputTokens, v_outputTokens, (Integer)v_cacheCreationInputTokens, (Integer)v_cacheReadInputTokens);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Usage self = (Usage)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A zero count or a null cache count is left out unless the format encodes defaults, so
      // inputTokens 0 is omitted when defaults are not encoded.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.inputTokens != 0) {
         composite.encodeIntElement(desc, 0, self.inputTokens);
      }
      if (composite.shouldEncodeElementDefault(desc, 1) || self.outputTokens != 0) {
         composite.encodeIntElement(desc, 1, self.outputTokens);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.cacheCreationInputTokens != null) {
         composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, self.cacheCreationInputTokens);
      }
      if (composite.shouldEncodeElementDefault(desc, 3) || self.cacheReadInputTokens != null) {
         composite.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, self.cacheReadInputTokens);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ProgressSerializerHolder instance = new ProgressSerializerHolder();
      INSTANCE = instance;
      // Each element is marked optional, which tells formats that the field has a default and may
      // be absent from the input.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.response.Usage", instance, 4);
      generated.addElement("input_tokens", true);
      generated.addElement("output_tokens", true);
      generated.addElement("cache_creation_input_tokens", true);
      generated.addElement("cache_read_input_tokens", true);
      descriptor = generated;
   }
}
