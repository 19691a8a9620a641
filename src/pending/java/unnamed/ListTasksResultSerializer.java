/*
 * Converts task list results to and from a kotlinx.serialization format with three elements: a
 * required tasks list, an optional nullable nextCursor string and an optional nullable _meta JSON
 * object. The descriptor built in the class initializer fixes indices 0 to 2, which all methods
 * share. Decoding records which elements appeared in a bitmask handed to the result constructor.
 * Encoding always writes tasks and writes the other two only when non-null or when the format
 * requests defaults.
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

public final class ListTasksResultSerializer implements GeneratedSerializer {

    public static final ListTasksResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ListTasksResultSerializer listTasksResultSerializer = new ListTasksResultSerializer();
        INSTANCE = listTasksResultSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListTasksResult", listTasksResultSerializer, 3);
        // The false flag makes tasks a required element, unlike the two optional ones after it.
        generatedDescriptor.addElement("tasks", false);
        generatedDescriptor.addElement("nextCursor", true);
        generatedDescriptor.addElement("_meta", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = structuredDecoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ListTasksResult.childSerializers;
        int running = 1;
        // Presence bitmask with bit 0 for tasks, bit 1 for nextCursor and bit 2 for _meta; input
        // with tasks and _meta gives 1 | 4 = 5, and input without tasks leaves bit 0 clear.
        int i = 0;
        List list = null;
        String str = null;
        JsonObject resourceMeta = null;
        while (running != 0) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                // tasks uses the non-nullable decode call with the lazily held serializer from
                // slot 0, unlike the two nullable elements.
                list = (List) decoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), list);
                i |= 1;
            } else if (index == 1) {
                str = (String) decoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (index == 2) {
                resourceMeta = (JsonObject) decoder.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, resourceMeta);
                i |= 4;
            } else {
                // Any index above 2 goes to throwUnknownField.
                SerializationExceptions.throwUnknownField(index);
                return null;
            }
        }
        decoder.endStructure(serialDescriptor);
        return new ListTasksResult(i, list, str, resourceMeta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match descriptor indices: the tasks serializer is not wrapped in nullable,
        // the other two are.
        return new KSerializer[]{(KSerializer) ListTasksResult.childSerializers[0].getValue(), CommonUtils.nullable(StringSerializer.INSTANCE), CommonUtils.nullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ListTasksResult listTasksResult = (ListTasksResult) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer tasksSerializer = (KSerializer) ListTasksResult.childSerializers[0].getValue();
        List tasks = listTasksResult.tasks;
        JsonObject meta = listTasksResult.meta;
        String nextCursor = listTasksResult.nextCursor;
        // tasks is written unconditionally because it is required; the checks below leave out null
        // optional fields unless defaults are requested.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, tasksSerializer, tasks);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || nextCursor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextCursor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || meta != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, meta);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
