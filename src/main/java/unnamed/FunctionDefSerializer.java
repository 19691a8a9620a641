/*
 * Converts FunctionDef to and from three elements: a required name, plus an optional nullable
 * description and optional nullable parameters (a JSON object). Decoding marks each element it
 * finds in seen and passes seen with the raw values to FunctionDef's deserialization constructor.
 * Encoding always writes name and omits a null optional element unless the format encodes
 * defaults. INSTANCE and the descriptor are both built in the static block at the end of the
 * class.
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
 * Serializer for FunctionDef (cn.bellaza.chatwithchat.data.dto.openai.request.FunctionDef).
 */
public final class FunctionDefSerializer implements GeneratedSerializer {
   public static final FunctionDefSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Lists the serializers in index order. The two optional elements are wrapped nullable, so
      // an explicit JSON null decodes to null.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int seen = 0;
      // Values are held as Object and cast only when FunctionDef is built.
      Object v_name = null;
      Object v_description = null;
      Object v_parameters = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_name = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            // Seen records presence, not non-null. For example, {"description": null} sets bit 2
            // while v_description stays null.
            v_description = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v_description);
            seen |= 2;
         } else if (index == 2) {
            v_parameters = composite.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, v_parameters);
            seen |= 4;
         } else {
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // The casts are unchecked. If name never appeared, v_name is null and bit 1 of seen is
      // clear.
      return new FunctionDef(seen, (String)v_name, (String)v_description, (JsonObject)v_parameters);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FunctionDef self = (FunctionDef)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Name has no default, so it is written every time.
      composite.encodeStringElement(desc, 0, self.name);
      // Written when the format asks for defaults or the value is non-null. With defaults off, a
      // null description leaves its key out entirely.
      if (composite.shouldEncodeElementDefault(desc, 1) || self.description != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.description);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.parameters != null) {
         composite.encodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, self.parameters);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE is assigned before the descriptor is created, because the descriptor constructor
      // takes the serializer instance.
      FunctionDefSerializer instance = new FunctionDefSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.FunctionDef", instance, 3);
      // The boolean marks whether an element is optional: name is required, while description and
      // parameters are optional.
      generated.addElement("name", false);
      generated.addElement("description", true);
      generated.addElement("parameters", true);
      descriptor = generated;
   }
}
