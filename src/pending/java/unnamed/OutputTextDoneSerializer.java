package unnamed;

public final class OutputTextDoneSerializer implements GeneratedTypeSerializer {
    public static final OutputTextDoneSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final TypeSerializer[] childSerializers() {
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        return new TypeSerializer[]{StringValueSerializer.INSTANCE, intSerializer, intSerializer, StringValueSerializer.INSTANCE};
    }

    static {
        OutputTextDoneSerializer outputTextDoneSerializer = new OutputTextDoneSerializer();
        INSTANCE = outputTextDoneSerializer;
        // Element order here must match the indices 0 to 3 used in serialize and deserialize; all
        // four are declared non-optional.
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("response.output_text.done", outputTextDoneSerializer, 4);
        generatedDescriptor.addElement("item_id", false);
        generatedDescriptor.addElement("output_index", false);
        generatedDescriptor.addElement("content_index", false);
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addAnnotation(new SerializerMetadata());
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        OutputTextDoneEvent outputTextDone = (OutputTextDoneEvent) value;
        TypeDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, outputTextDone.itemId);
        // Int elements take the index first, unlike the string calls, because of the encoder's own
        // signature.
        composite.encodeIntElement(1, outputTextDone.outputIndex, serialDescriptor);
        composite.encodeIntElement(2, outputTextDone.contentIndex, serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 3, outputTextDone.text);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(StructuredDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        String itemId = null;
        // Each bit records a decoded field: 1 item_id, 2 output_index, 4 content_index, 8 text;
        // the constructor receives the mask.
        int mask = 0;
        int outputIndex = 0;
        int contentIndex = 0;
        String text = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // Minus one signals that the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                itemId = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                outputIndex = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                contentIndex = composite.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                text = composite.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            } else {
                // An unknown index aborts decoding before endStructure runs.
                Assertions.failUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new OutputTextDoneEvent(mask, outputIndex, contentIndex, itemId, text);
    }
}
