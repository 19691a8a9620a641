/*
 * kotlinx.serialization serializer for the "response.output_item.done" event. It maps two required
 * elements to and from ItemEvent: output_index as an int, and item through OutputItemSerializer.
 * The static block creates INSTANCE first because the descriptor takes it as its serializer.
 * Element order in the descriptor, in childSerializers and in both coding methods must stay
 * aligned as 0 then 1.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OutputItemDoneSerializer implements GeneratedSerializer {
   public static final OutputItemDoneSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      OutputItemDoneSerializer instance = new OutputItemDoneSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("response.output_item.done", instance, 2);
      generated.addElement("output_index", false);
      generated.addElement("item", false);
      generated.pushClassAnnotation(new ClassAnnotation());
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntCodec.INSTANCE, OutputItemSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OutputItemDoneSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 1 marks output_index as seen and bit 2 marks item; ItemEvent receives the mask, so a
      // payload with only output_index gives 1 and one with both gives 3.
      int seenMask = 0;
      int outputIndex = 0;
      OutputItem item = null;

      while (reading) {
         int index = structure.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure signal, and it ends the loop.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               // Any index other than the two known elements goes to
               // SerializationErrors.unknownField, and deserialize returns null.
               SerializationErrors.unknownField(index);
               return null;
            }

            // The item decoded so far is passed as the old value, so a repeated item key is
            // decoded with the earlier value available.
            item = (OutputItem) structure.decodeSerializableElement(descriptor, 1, OutputItemSerializer.INSTANCE, item);
            seenMask |= 2;
         } else {
            outputIndex = structure.decodeIntElement(descriptor, 0);
            seenMask |= 1;
         }
      }

      structure.endStructure(descriptor);
      return new ItemEvent(seenMask, outputIndex, item);
   }

   public OutputItemDoneSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ItemEvent event = (ItemEvent) value;
      SerialDescriptor descriptor = OutputItemDoneSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeIntElement(descriptor, 0, event.outputIndex);
      structure.encodeSerializableElement(descriptor, 1, OutputItemSerializer.INSTANCE, event.item);
      structure.endStructure(descriptor);
   }
}
