/*
 * Converts a GetPromptResult to and from a structured format through a three-element descriptor
 * that is built once in the static block. deserialize loops over the element indices the decoder
 * reports, keeps each decoded value and sets a bit in seenMask, then passes the mask and values to
 * the GetPromptResult constructor. serialize writes the same elements in descriptor order.
 * deserialize, serialize and childSerializers all take the messages serializer from slot 0 of
 * GetPromptResult.childSerializers.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

/**
 * Reads and writes a GetPromptResult. messages is required, and description and _meta are
 * optional.
 */
public final class GetPromptResultSerializer implements GeneratedSerializer {
   public static final GetPromptResultSerializer INSTANCE = new GetPromptResultSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The order of the addElement calls fixes indices 0, 1 and 2, which both deserialize and
      // serialize switch on, and the count of 3 must match those calls. A true flag marks an
      // element as optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.GetPromptResult", INSTANCE, 3);
      generated.addElement("messages", false);
      generated.addElement("description", true);
      // The wire name is "_meta" while the property is meta.
      generated.addElement("_meta", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = GetPromptResultSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] childSerializers = GetPromptResult.childSerializers;
      boolean reading = true;
      // Bits 1, 2 and 4 mark messages, description and meta. For example, messages alone gives 1.
      int seenMask = 0;
      List messages = null;
      String description = null;
      JsonObject meta = null;

      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         // An index of -1 is the decoder's signal that no elements remain, so only that value ends
         // the loop.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An unknown index ends decoding through the error helper, and the null is
                     // returned only if that helper comes back.
                     ErrorHelpers.unknownField(index);
                     return null;
                  }

                  // The bit is set even when the decoded value is null, so an explicit null still
                  // counts as seen. For example, input holding messages and "_meta": null gives a
                  // mask of 1 | 4 = 5.
                  meta = (JsonObject) composite.decodeNullableSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, meta);
                  seenMask |= 4;
               } else {
                  description = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                  seenMask |= 2;
               }
            } else {
               // messages uses the lazily built list serializer at slot 0.
               messages = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), messages);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // This closes the structure opened by beginStructure, and it runs after the loop has read
      // every element and before the result is built.
      composite.endStructure(descriptor);
      return new GetPromptResult(seenMask, messages, description, meta);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array order must match the descriptor indices. The nullable wrappers let description
      // and meta accept null.
      return new KSerializer[]{(KSerializer) GetPromptResult.childSerializers[0].getValue(), CommonUtils.nullable(StringSerializer.INSTANCE), CommonUtils.nullable(JsonObjectSerializer.INSTANCE)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetPromptResult result = (GetPromptResult) value;
      SerialDescriptor descriptor = GetPromptResultSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      KSerializer messagesSerializer = (KSerializer) GetPromptResult.childSerializers[0].getValue();
      List messages = result.messages;
      JsonObject meta = result.meta;
      String description = result.description;
      // messages is written unconditionally because it is the only element not marked optional.
      composite.encodeSerializableElement(descriptor, 0, messagesSerializer, messages);
      // Null optional fields are written only when the format asks for defaults.
      if (composite.shouldEncodeElementDefault(descriptor, 1) || description != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || meta != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, meta);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
