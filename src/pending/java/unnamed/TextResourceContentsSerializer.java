/*
 * kotlinx.serialization serializer for TextResourceContents with four elements: required text and
 * uri strings, plus optional nullable mimeType and _meta JSON object. Decoding reads elements in
 * whatever order the format yields them and records each one in a bitmask passed to the
 * TextResourceContents constructor; encoding always writes text and uri, and the optional fields
 * only when non-null or when the format asks for defaults. The static initializer builds the
 * descriptor once, and both directions share it.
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
import kotlinx.serialization.internal.StringSerializer;
public final class TextResourceContentsSerializer implements GeneratedSerializer {
   public static final TextResourceContentsSerializer INSTANCE = new TextResourceContentsSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit set per decoded element: text 1, uri 2, mimeType 4, _meta 8; e.g. input holding only
      // text and uri yields 3.
      int seenFields = 0;
      String text = null;
      String uri = null;
      String mimeType = null;
      JsonObject meta = null;

      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 marks the end of the structure and stops the loop.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        // The current value is passed as the previous one, so a repeated key
                        // replaces it.
                        meta = (JsonObject) composite.decodeNullableSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, meta);
                        seenFields |= 8;
                        continue;
                     }
                     // Any index outside 0..3 goes to the failure helper; the null return is
                     // reached only if that helper returns.
                     Assertions.failUnknownIndex(index);
                     return null;
                  }
                  mimeType = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mimeType);
                  seenFields |= 4;
                  continue;
               }
               uri = composite.decodeStringElement(descriptor, 1);
               seenFields |= 2;
               continue;
            }
            text = composite.decodeStringElement(descriptor, 0);
            seenFields |= 1;
            continue;
         }
         reading = false;
      }

      // endStructure runs after the loop so the decoder finishes the object before the value is
      // built.
      composite.endStructure(descriptor);
      return new TextResourceContents(seenFields, text, uri, mimeType, meta);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order matches the element indices 0 to 3; the last two are wrapped as nullable.
      return new KSerializer[]{
         stringSerializer, stringSerializer, Objects2.nullable(stringSerializer), Objects2.nullable(JsonObjectSerializer.INSTANCE)
      };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TextResourceContents contents = (TextResourceContents) value;
      // Null input throws here, before any structure is begun.
      contents.getClass();
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String text = contents.text;
      JsonObject meta = contents.meta;
      String mimeType = contents.mimeType;
      composite.encodeStringElement(descriptor, 0, text);
      composite.encodeStringElement(descriptor, 1, contents.uri);
      // A null mimeType is left out unless the format requests defaults; a non-null value is
      // always written.
      if (composite.shouldEncodeElementDefault(descriptor, 2) || mimeType != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mimeType);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || meta != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, meta);
      }

      composite.endStructure(descriptor);
   }

   static {
      // Runs after INSTANCE exists, since the descriptor takes INSTANCE; elements are added in
      // index order 0 to 3, matching the indices used in deserialize and serialize, and the flag
      // marks mimeType and _meta as optional.
      PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.TextResourceContents", INSTANCE, 4);
      pluginDescriptor.addElement("text", false);
      pluginDescriptor.addElement("uri", false);
      pluginDescriptor.addElement("mimeType", true);
      pluginDescriptor.addElement("_meta", true);
      descriptor = pluginDescriptor;
   }
}
