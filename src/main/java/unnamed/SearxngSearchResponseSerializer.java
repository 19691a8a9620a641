/*
 * Reads and writes, through kotlinx.serialization, a search response with two optional list
 * fields: results and unresponsive_engines. The static descriptor names both elements in index
 * order. deserialize and serialize use those indices and fetch the element serializers lazily from
 * SearxngSearchResponse.CHILD_SERIALIZERS. Decoding records which fields appeared in a bit mask
 * that goes to the response constructor. Encoding leaves out a field equal to the empty list
 * unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class SearxngSearchResponseSerializer implements GeneratedSerializer {
   public static final SearxngSearchResponseSerializer INSTANCE = new SearxngSearchResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Index 0 is results and index 1 is unresponsive_engines. The true flag marks each element
      // as optional, so input may leave either one out.
      PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.websearch.SearxngSearchResponse", INSTANCE, 2);
      pluginDescriptor.addElement("results", true);
      pluginDescriptor.addElement("unresponsive_engines", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SearxngSearchResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] serializers = SearxngSearchResponse.CHILD_SERIALIZERS;
      boolean reading = true;
      // Bit 0 is set when results is read and bit 1 when unresponsive_engines is read. A body with
      // only results therefore gives mask 1, and one with both fields gives 3.
      int seenMask = 0;
      List results = null;
      List unresponsiveEngines = null;

      while(reading) {
         // decodeElementIndex returns -1 once the structure has no more elements. Any index other
         // than -1, 0 or 1 goes to throwUnknownIndex.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  Assertions.throwUnknownIndex(index);
                  return null;
               }

               KSerializer enginesSerializer = (KSerializer)serializers[1].getValue();
               // The list read so far is passed back as the old value, so a repeated key reaches
               // the serializer together with the earlier list.
               unresponsiveEngines = (List)composite.decodeSerializableElement(descriptor, 1, enginesSerializer, unresponsiveEngines);
               seenMask |= 2;
            } else {
               KSerializer resultsSerializer = (KSerializer)serializers[0].getValue();
               results = (List)composite.decodeSerializableElement(descriptor, 0, resultsSerializer, results);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure comes after the loop so the decoder can finish the object before the response
      // is built.
      composite.endStructure(descriptor);
      return new SearxngSearchResponse(seenMask, results, unresponsiveEngines);
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] serializers = SearxngSearchResponse.CHILD_SERIALIZERS;
      return new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue()};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SearxngSearchResponse response = (SearxngSearchResponse)value;
      // getClass throws NullPointerException for a null response before anything is written.
      response.getClass();
      List unresponsiveEngines = response.unresponsiveEngines;
      List results = response.results;
      SerialDescriptor descriptor = SearxngSearchResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] serializers = SearxngSearchResponse.CHILD_SERIALIZERS;
      // When the format asks for defaults, both fields are written. Otherwise a field equal to the
      // empty list is skipped: results = [] is left out, while a non-empty list is written.
      boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
      EmptyList empty = EmptyList.INSTANCE;
      if (encodeDefaults || !Objects2.equal(results, empty)) {
         composite.encodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), results);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || !Objects2.equal(unresponsiveEngines, empty)) {
         composite.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), unresponsiveEngines);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
