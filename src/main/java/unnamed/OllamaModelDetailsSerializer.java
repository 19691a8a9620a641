/*
 * Reads and writes OllamaModelDetails as a structure of three optional, nullable strings under the
 * JSON keys family, parameter_size and quantization_level. The static block builds the singleton
 * and its descriptor together. deserialize records which keys it saw in a bit mask and passes that
 * mask to the model's constructor along with the values. serialize writes only the non-null fields
 * unless the format asks for defaults.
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
 * Serializer for OllamaModelDetails (cn.bellaza.chatwithchat.data.repository.OllamaModelDetails).
 */
public final class OllamaModelDetailsSerializer implements GeneratedSerializer {
   public static final OllamaModelDetailsSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order here must follow the element indices 0 to 2 of the descriptor; all three are
      // nullable strings.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit n is set when element n appears. For example, an input holding only family and
      // quantization_level gives 1 | 4 = 5, and parameterSize stays null.
      int seen = 0;
      Object family = null;
      Object parameterSize = null;
      Object quantizationLevel = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            // The previous value is passed back in, so a key that appears twice ends with the
            // later value.
            family = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, family);
            seen |= 1;
         } else if (index == 1) {
            parameterSize = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, parameterSize);
            seen |= 2;
         } else if (index == 2) {
            quantizationLevel = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, quantizationLevel);
            seen |= 4;
         } else {
            // Any index outside 0 to 2 is handed to SerialErrors.throwUnknownField, which ends
            // decoding.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // The seen mask goes in as the first argument, ahead of the three values, in descriptor
      // order.
      return new OllamaModelDetails(seen, (String)family, (String)parameterSize, (String)quantizationLevel);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OllamaModelDetails self = (OllamaModelDetails)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null field is left out unless the format encodes defaults (for Json, encodeDefaults),
      // which keeps null keys out of the output by default.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.family != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.family);
      }
      if (composite.shouldEncodeElementDefault(desc, 1) || self.parameterSize != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.parameterSize);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.quantizationLevel != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.quantizationLevel);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      OllamaModelDetailsSerializer instance = new OllamaModelDetailsSerializer();
      // INSTANCE is assigned before the descriptor is built, because the descriptor keeps a
      // reference to this serializer.
      INSTANCE = instance;
      // The count 3 must equal the number of addElement calls below; passing true marks each key
      // as optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.repository.OllamaModelDetails", instance, 3);
      generated.addElement("family", true);
      generated.addElement("parameter_size", true);
      generated.addElement("quantization_level", true);
      descriptor = generated;
   }
}
