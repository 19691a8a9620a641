/*
 * Converts FunctionCallArgumentsDoneEvent objects to and from kotlinx.serialization formats as a
 * five-element structure with snake_case keys: item id, output index, call id, name and arguments.
 * The static block creates the shared instance and a descriptor whose serial name is the event
 * type string and which carries a ClassAnnotation; serialize, deserialize and getDescriptor all
 * use that descriptor. Every element is marked required, so serialize always writes all five in
 * index order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class FunctionCallArgumentsDoneSerializer implements GeneratedSerializer {
    public static final FunctionCallArgumentsDoneSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position matters here: a string, an int, then three strings, matching element indexes 0
        // to 4.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    public final void serialize(Encoder encoder, Object obj) {
        FunctionCallArgumentsDoneEvent functionCallArgumentsDoneEvent = (FunctionCallArgumentsDoneEvent) obj;
        functionCallArgumentsDoneEvent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, functionCallArgumentsDoneEvent.itemId);
        composite.encodeIntElement(serialDescriptor, 1, functionCallArgumentsDoneEvent.outputIndex);
        composite.encodeStringElement(serialDescriptor, 2, functionCallArgumentsDoneEvent.callId);
        composite.encodeStringElement(serialDescriptor, 3, functionCallArgumentsDoneEvent.name);
        composite.encodeStringElement(serialDescriptor, 4, functionCallArgumentsDoneEvent.arguments);
        composite.endStructure(serialDescriptor);
    }

    static {
        FunctionCallArgumentsDoneSerializer functionCallArgumentsDoneSerializer = new FunctionCallArgumentsDoneSerializer();
        INSTANCE = functionCallArgumentsDoneSerializer;
        // 5 is the element count, and each addElement call with false marks its element as
        // required.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("response.function_call_arguments.done", functionCallArgumentsDoneSerializer, 5);
        pluginSerialDescriptor.addElement("item_id", false);
        pluginSerialDescriptor.addElement("output_index", false);
        pluginSerialDescriptor.addElement("call_id", false);
        pluginSerialDescriptor.addElement("name", false);
        pluginSerialDescriptor.addElement("arguments", false);
        // The ClassAnnotation instance is attached to the descriptor, where formats reading class
        // annotations can see it.
        pluginSerialDescriptor.pushClassAnnotation(new ClassAnnotation());
        descriptor = pluginSerialDescriptor;
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String itemId = null;
        String callId = null;
        String name = null;
        String arguments = null;
        int outputIndex = 0;
        // mask gets bit 1 << n for each element n read, and unread fields keep null or 0; a
        // complete event ends with 31, while one missing name ends with 1 + 2 + 4 + 16 = 23, and
        // that value is passed to the event constructor.
        int mask = 0;
        while (reading) {
            int element = composite.decodeElementIndex(serialDescriptor);
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                itemId = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (element == 1) {
                outputIndex = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (element == 2) {
                callId = composite.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            } else if (element != 3) {
                if (element == 4) {
                    arguments = composite.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                } else {
                    SerialErrors.throwUnknownField(element);
                    return null;
                }
            } else {
                name = composite.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        return new FunctionCallArgumentsDoneEvent(mask, itemId, outputIndex, callId, name, arguments);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
