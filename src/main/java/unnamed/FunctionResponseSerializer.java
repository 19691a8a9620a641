/*
 * Converts a function-response record to and from kotlinx.serialization encoders as three
 * elements: an optional nullable id, a required name string and a required JSON object response.
 * Decoding reads elements in whatever order the input gives, marks each one seen in a bit mask and
 * hands the mask to the FunctionResponse constructor. Encoding writes id only when needed, then
 * always writes name and response.
 */
package unnamed;

import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;

public final class FunctionResponseSerializer implements GeneratedSerializer {
   public static final FunctionResponseSerializer INSTANCE = new FunctionResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.common.FunctionResponse", INSTANCE, 3);
      // The true flag marks id as optional, so input may leave it out. Name and response carry
      // false and must be present.
      generated.addElement("id", true);
      generated.addElement("name", false);
      generated.addElement("response", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FunctionResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 1 is id, bit 2 is name and bit 4 is response. Input holding only name and response
      // leaves the mask at 6.
      int seenMask = 0;
      String id = null;
      String name = null;
      JsonObject response = null;

      while (reading) {
         // An index of -1 is the decoder's end-of-structure signal and stops the loop. Any index
         // outside 0..2 goes to ErrorHelpers.unknownField, and no object is built.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     ErrorHelpers.unknownField(index);
                     return null;
                  }

                  // The response read so far is passed as the previous value, which the kotlinx
                  // decode call accepts for a key that repeats.
                  response = (JsonObject) composite.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, response);
                  seenMask |= 4;
               } else {
                  name = composite.decodeStringElement(descriptor, 1);
                  seenMask |= 2;
               }
            } else {
               id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure must run after the loop so the decoder closes the object before the result is
      // built.
      composite.endStructure(descriptor);
      return new FunctionResponse(seenMask, id, name, response);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order must match the descriptor's indices: a nullable string for id, a string for name and
      // a JSON object serializer for response.
      return new KSerializer[]{Objects2.nullable(stringSerializer), stringSerializer, JsonObjectSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FunctionResponse response = (FunctionResponse) value;
      String id = response.id;
      SerialDescriptor descriptor = FunctionResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A null id is left out unless the format asks for default values to be written too.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
      }

      composite.encodeStringElement(descriptor, 1, response.name);
      composite.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, response.response);
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
