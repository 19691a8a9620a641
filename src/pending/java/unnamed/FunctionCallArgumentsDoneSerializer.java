package unnamed;

/**
 * All five fields are required and always written; no defaults are skipped.
 */
public final class FunctionCallArgumentsDoneSerializer implements GeneratedSerializer {
    public static final FunctionCallArgumentsDoneSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] b() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    public final void c(Encoder encoder, Object obj) {
        FunctionCallArgumentsDoneEvent functionCallArgumentsDoneEvent = (FunctionCallArgumentsDoneEvent) obj;
        functionCallArgumentsDoneEvent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.d(serialDescriptor);
        // Element indices 0 to 4 must match the addElement order in the static block.
        composite.p(serialDescriptor, 0, functionCallArgumentsDoneEvent.itemId);
        composite.k(1, functionCallArgumentsDoneEvent.outputIndex, serialDescriptor);
        composite.p(serialDescriptor, 2, functionCallArgumentsDoneEvent.callId);
        composite.p(serialDescriptor, 3, functionCallArgumentsDoneEvent.name);
        composite.p(serialDescriptor, 4, functionCallArgumentsDoneEvent.arguments);
        composite.b(serialDescriptor);
    }

    static {
        FunctionCallArgumentsDoneSerializer functionCallArgumentsDoneSerializer = new FunctionCallArgumentsDoneSerializer();
        INSTANCE = functionCallArgumentsDoneSerializer;
        // The serial name is the event type string, which is what a polymorphic decoder matches
        // on.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("response.function_call_arguments.done", functionCallArgumentsDoneSerializer, 5);
        pluginSerialDescriptor.addElement("item_id", false);
        pluginSerialDescriptor.addElement("output_index", false);
        pluginSerialDescriptor.addElement("call_id", false);
        pluginSerialDescriptor.addElement("name", false);
        pluginSerialDescriptor.addElement("arguments", false);
        pluginSerialDescriptor.pushClassAnnotation(new SerialAnnotation());
        descriptor = pluginSerialDescriptor;
    }

    public final Object a(StructuredDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String itemId = null;
        String callId = null;
        String name = null;
        String arguments = null;
        int outputIndex = 0;
        // Bits 1, 2, 4, 8 and 16 mark item_id, output_index, call_id, name and arguments; all five
        // present gives 31.
        int mask = 0;
        while (reading) {
            int element = composite.l(serialDescriptor);
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                itemId = composite.q(serialDescriptor, 0);
                mask |= 1;
            } else if (element == 1) {
                outputIndex = composite.y(serialDescriptor, 1);
                mask |= 2;
            } else if (element == 2) {
                callId = composite.q(serialDescriptor, 2);
                mask |= 4;
            } else if (element != 3) {
                if (element == 4) {
                    arguments = composite.q(serialDescriptor, 4);
                    mask |= 16;
                } else {
                    wn1.e(element);
                    return null;
                }
            } else {
                name = composite.q(serialDescriptor, 3);
                mask |= 8;
            }
        }
        composite.b(serialDescriptor);
        return new FunctionCallArgumentsDoneEvent(mask, itemId, outputIndex, callId, name, arguments);
    }

    public final SerialDescriptor d() {
        return descriptor;
    }
}
