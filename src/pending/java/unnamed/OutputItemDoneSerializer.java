package unnamed;

/**
 * Reads and writes the "response.output_item.done" event, with output_index at element 0 and item
 * at element 1.
 */
public final class OutputItemDoneSerializer implements StructSerializer {
   public static final OutputItemDoneSerializer INSTANCE;
   private static final Descriptor descriptor;

   static {
      OutputItemDoneSerializer instance = new OutputItemDoneSerializer();
      INSTANCE = instance;
      GeneratedDescriptor generated = new GeneratedDescriptor("response.output_item.done", instance, 2);
      generated.addElement("output_index", false);
      generated.addElement("item", false);
      generated.addAnnotation(new ClassAnnotation());
      descriptor = generated;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      return new ValueSerializer[]{IntCodec.INSTANCE, OutputItemSerializer.INSTANCE};
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      Descriptor descriptor = OutputItemDoneSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 0 is set once output_index is read and bit 1 once item is read. ItemEvent uses the
      // mask to see which fields arrived.
      int seenMask = 0;
      int outputIndex = 0;
      OutputItem item = null;

      while (reading) {
         int index = structure.decodeElementIndex(descriptor);
         // -1 means the structure has no more elements, in whatever order they came.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               // An index other than 0 or 1 is reported through unknownField, and null is returned
               // if that call returns.
               SerializationErrors.unknownField(index);
               return null;
            }

            // The previous item is passed in so that a repeated element can merge into it or
            // replace it.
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
   public final void serialize(ValueEncoder encoder, Object value) {
      ItemEvent event = (ItemEvent) value;
      Descriptor descriptor = OutputItemDoneSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      // Both elements are always written, so output is never partial.
      structure.encodeIntElement(0, event.outputIndex, descriptor);
      structure.encodeSerializableElement(descriptor, 1, OutputItemSerializer.INSTANCE, event.item);
      structure.endStructure(descriptor);
   }
}
