/*
 * Converts a tool definition between AnthropicTool and its wire object: a name, a description and
 * an input schema kept as a raw JSON object under the key input_schema. Decoding collects the
 * three fields in any order, notes each one in the seen mask and hands the mask to the
 * constructor. Encoding writes all three fields unconditionally.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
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
 * Serializer for AnthropicTool (cn.bellaza.chatwithchat.data.dto.anthropic.request.AnthropicTool).
 */
public final class AnthropicToolSerializer implements GeneratedSerializer {
   public static final AnthropicToolSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor's element indices: 0 is name, 1 is description and 2
      // is the schema as a JsonObject, so the schema is carried as untyped JSON.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int seen = 0;
      Object v_name = null;
      Object v_description = null;
      Object v_inputSchema = null;
      // Bits 0, 1 and 2 of seen stand for name, description and input_schema; a tool with all
      // three ends at seen 7, and one missing its description ends at 5.
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_name = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            v_description = composite.decodeStringElement(desc, 1);
            seen |= 2;
         } else if (index == 2) {
            // The schema is decoded whole as a JSON object, so nothing here checks its inner
            // structure.
            v_inputSchema = composite.decodeSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, v_inputSchema);
            seen |= 4;
         } else {
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new AnthropicTool(seen, (String)v_name, (String)v_description, (JsonObject)v_inputSchema);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AnthropicTool self = (AnthropicTool)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // All three elements are written every time, with no default check, because none of them is
      // declared optional.
      composite.encodeStringElement(desc, 0, self.name);
      composite.encodeStringElement(desc, 1, self.description);
      composite.encodeSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, self.inputSchema);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      AnthropicToolSerializer instance = new AnthropicToolSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.request.AnthropicTool", instance, 3);
      // Every element is declared non-optional, and the schema's wire key is the snake_case
      // input_schema.
      generated.addElement("name", false);
      generated.addElement("description", false);
      generated.addElement("input_schema", false);
      descriptor = generated;
   }
}
