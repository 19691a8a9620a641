package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer for PhraseLocation, whose two ints start and end are both required.
 */
public final class PhraseLocationSerializer implements GeneratedSerializer {

   public static final PhraseLocationSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = PhraseLocationSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      int start = 0;
      int end = 0;
      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               start = composite.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               end = composite.decodeIntElement(descriptor, 1);
               seen |= 2;
               break;
            default:
               SerializationErrors.unknownField(index);
               return null;
         }
      }
      composite.endStructure(descriptor);
      return new PhraseLocation(seen, start, end);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      PhraseLocation location = (PhraseLocation)value;
      SerialDescriptor descriptor = PhraseLocationSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeIntElement(descriptor, 0, location.start);
      composite.encodeIntElement(descriptor, 1, location.end);
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PhraseLocationSerializer serializer = new PhraseLocationSerializer();
      instance = serializer;
      PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("dev.snipme.highlights.model.PhraseLocation", serializer, 2);
      pluginDescriptor.addElement("start", false);
      pluginDescriptor.addElement("end", false);
      descriptor = pluginDescriptor;
   }
}
