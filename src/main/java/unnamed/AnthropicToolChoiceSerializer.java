/*
 * Converts a tool choice between AnthropicToolChoice and its wire form: a required type string
 * plus an optional, nullable name. Decoding records which fields appeared in the seen mask and
 * passes that mask to the constructor. Encoding always writes type, and writes name only when it
 * is set or when the encoder asks for default values.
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
 * Serializer for AnthropicToolChoice (cn.bellaza.chatwithchat.data.dto.anthropic.request.ToolChoice).
 */
public final class AnthropicToolChoiceSerializer implements GeneratedSerializer {
   public static final AnthropicToolChoiceSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the descriptor's element indices: type as a plain string, then name
      // wrapped as nullable so that a JSON null is accepted.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int seen = 0;
      Object v_type = null;
      Object v_name = null;
      // Fields may arrive in any order; bit 0 marks type and bit 1 marks name, so an input with
      // only type yields seen 1 and one with both yields seen 3.
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_type = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            v_name = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v_name);
            seen |= 2;
         } else {
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // The seen mask is handed over with the raw values, so the constructor judges which fields
      // were present, not this method.
      return new AnthropicToolChoice((String)v_type, seen, (String)v_name);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AnthropicToolChoice self = (AnthropicToolChoice)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, self.type);
      // A null name is left out unless the encoder is set to write defaults, so a choice with no
      // name encodes as just its type, while one with a name writes both fields.
      if (composite.shouldEncodeElementDefault(desc, 1) || self.name != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.name);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      AnthropicToolChoiceSerializer instance = new AnthropicToolChoiceSerializer();
      INSTANCE = instance;
      // The element names are the wire keys; name is marked optional, which is why decoding
      // accepts its absence.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.request.ToolChoice", instance, 2);
      generated.addElement("type", false);
      generated.addElement("name", true);
      descriptor = generated;
   }
}
