/*
 * Converts FunctionDelta, whose two elements name and arguments are both optional nullable
 * strings, to and from its serial form. Decoding accepts either element in any order, flags each
 * in seen (1 for name, 2 for arguments) and passes seen on to FunctionDelta's constructor.
 * Encoding skips any null element unless the format encodes defaults, so a delta with both fields
 * null writes a structure with no elements.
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
 * Serializer for FunctionDelta (cn.bellaza.chatwithchat.data.dto.openai.response.FunctionDelta).
 */
public final class FunctionDeltaSerializer implements GeneratedSerializer {
   public static final FunctionDeltaSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Both serializers are nullable strings, for indices 0 and 1.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // An input with neither key leaves seen at 0 and both values null, giving FunctionDelta(0,
      // null, null).
      int seen = 0;
      Object name = null;
      Object arguments = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            // A key that is present but null still sets its bit.
            name = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
            seen |= 1;
         } else if (index == 1) {
            arguments = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, arguments);
            seen |= 2;
         } else {
            // Any index other than 0 or 1 goes to SerialErrors.throwUnknownField.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new FunctionDelta(seen, (String)name, (String)arguments);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FunctionDelta self = (FunctionDelta)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // With defaults off, a delta whose name is null and whose arguments are set writes only the
      // arguments element.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.name != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.name);
      }
      if (composite.shouldEncodeElementDefault(desc, 1) || self.arguments != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.arguments);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE is set first, because the descriptor takes the serializer instance as an
      // argument.
      FunctionDeltaSerializer instance = new FunctionDeltaSerializer();
      INSTANCE = instance;
      // The descriptor has two elements, both added as optional (true), so the format does not
      // require either key to be present.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.FunctionDelta", instance, 2);
      generated.addElement("name", true);
      generated.addElement("arguments", true);
      descriptor = generated;
   }
}
