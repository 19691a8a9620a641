package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of an MCP prompt message (the messages of a GetPromptResult): role (the Role enum's
 * serializer, PromptMessage's lazily made child serializer) and content (the block as its JSON
 * object), both required.
 */
public final class RecordSerializer implements GeneratedSerializer {
   public static final RecordSerializer INSTANCE = new RecordSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.PromptMessage", INSTANCE, 2);
      pluginDescriptor.addElement("role", false);
      pluginDescriptor.addElement("content", false);
      descriptor = pluginDescriptor;
   }

   private RecordSerializer() {
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer) PromptMessage.childSerializers[0].getValue(), JsonObjectSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer roleSerializer = (KSerializer) PromptMessage.childSerializers[0].getValue();
      PromptRole role = null;
      JsonObject content = null;
      int seen = 0;
      while (true) {
         int index = input.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            role = (PromptRole) input.decodeSerializableElement(desc, 0, roleSerializer, role);
            seen |= 1;
         } else if (index == 1) {
            content = (JsonObject) input.decodeSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, content);
            seen |= 2;
         } else {
            Assertions.throwUnknownField(index);
            return null;
         }
      }
      input.endStructure(desc);
      return new PromptMessage(seen, role, content == null ? null : new PromptContent(content));
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PromptMessage message = (PromptMessage) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeSerializableElement(desc, 0, (KSerializer) PromptMessage.childSerializers[0].getValue(), message.role);
      output.encodeSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, message.content.block);
      output.endStructure(desc);
   }
}
