/*
 * Serializer that turns a CursorRequest into a two-element structure, a nullable params cursor and
 * a method value, and back. Deserialize loops over the element indexes the decoder reports,
 * records in a bit mask which elements arrived, and hands that mask with the values to the
 * CursorRequest constructor. Serialize writes params only when it is non-null or the format asks
 * for defaults, then always writes method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
public final class ListToolsRequestSerializer implements GeneratedSerializer {
    public static final ListToolsRequestSerializer INSTANCE = new ListToolsRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor carries the serial name formats see and exactly two elements; both are
        // flagged optional, so input may omit either one.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor(
            "io.modelcontextprotocol.kotlin.sdk.types.ListToolsRequest",
            INSTANCE,
            2
        );
        pluginDescriptor.addElement("params", true);
        pluginDescriptor.addElement("method", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must stay in the element order of the descriptor, params at 0 and method at 1.
        return new KSerializer[]{
            Objects2.nullable(Cursor4Serializer.INSTANCE),
            MethodSerializer.INSTANCE,
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ListToolsRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Cursor4 cursor = null;
        ValueWrapper2 method = null;
        // Bit 0x01 records params and 0x02 records method; e.g. input holding only method ends
        // with seenFields 0x02.
        int seenFields = 0;
        boolean shouldContinue = true;
        while (shouldContinue) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // no more elements
                    shouldContinue = false;
                    break;
                case 0:
                    // The current cursor is passed as the previous value, so a repeated params
                    // element is decoded against what was read before.
                    cursor = (Cursor4) composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Cursor4Serializer.INSTANCE,
                        cursor
                    );
                    seenFields = seenFields | 0x01;
                    break;
                case 1:
                    method = (ValueWrapper2) composite.decodeSerializableElement(
                        descriptor,
                        1,
                        MethodSerializer.INSTANCE,
                        method
                    );
                    seenFields = seenFields | 0x02;
                    break;
                default:
                    // Any index other than -1, 0 or 1 goes to SerializationErrors.unknownField,
                    // and no request is built.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new CursorRequest(seenFields, cursor, method);
    }

    @Override
    public final void serialize(
        Encoder encoder,
        Object value
    ) {
        CursorRequest request = (CursorRequest) value;
        Cursor4 cursor = request.cursor;
        SerialDescriptor descriptor = ListToolsRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null cursor is left out of the output unless the encoder wants default values written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || cursor != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                Cursor4Serializer.INSTANCE,
                cursor
            );
        }
        output.encodeSerializableElement(descriptor, 1, MethodSerializer.INSTANCE, request.method);
        output.endStructure(descriptor);
    }
}
