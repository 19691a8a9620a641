/*
 * Encodes and decodes ToolListChangedNotification through kotlinx.serialization as a structure
 * with two optional elements, params at index 0 and method at index 1. deserialize reads elements
 * in whatever order the decoder reports them and records which were seen. serialize writes params
 * only when needed and always writes method. childSerializers lists the element serializers in
 * index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
public final class ToolListChangedNotificationSerializer implements GeneratedSerializer {

    public static final ToolListChangedNotificationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ToolListChangedNotificationSerializer();
        // The count 2 must match the two addElement calls; true marks each element optional, so
        // either may be absent from input.
        descriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ToolListChangedNotification", INSTANCE, 2);

        ((PluginSerialDescriptor) descriptor).addElement("params", true);
        ((PluginSerialDescriptor) descriptor).addElement("method", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ValueWrapper2 method;
        BaseNotificationParams params;
        int bitmask;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        params = null;
        method = null;
        bitmask = 0;
        boolean decoding = true;

        while (decoding) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; each
            // found element is decoded with the earlier value passed as the previous value.
            int index = composite.decodeElementIndex(descriptor);

            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    params = (BaseNotificationParams) composite.decodeNullableSerializableElement(descriptor, 0, BaseNotificationParamsSerializer.INSTANCE, params);
                    // Bitmask records the elements read: 1 for params, 2 for method; input with
                    // only method yields 2, both yield 3, and the result is handed to the
                    // constructor.
                    bitmask |= 1;
                    break;
                case 1:
                    method = (ValueWrapper2) composite.decodeSerializableElement(descriptor, 1, MethodSerializer.INSTANCE,
                            method);
                    bitmask |= 2;
                    break;

                default:
                    // An index outside 0 and 1 goes to unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // endStructure is called only after the loop completes.
        composite.endStructure(descriptor);
        return new ToolListChangedNotification(bitmask, params, method);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ToolListChangedNotification notification = (ToolListChangedNotification) obj;
        SerialDescriptor descriptor = ToolListChangedNotificationSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        
        // params is written only when present or when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 0)
                || notification.params != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, BaseNotificationParamsSerializer.INSTANCE, notification.params);
        }

        // method is written unconditionally, after params, so index order is kept.
        composite.encodeSerializableElement(descriptor, 1, MethodSerializer.INSTANCE, notification.method);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ToolListChangedNotificationSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indices, and params is wrapped as nullable since it may be null.
        return new KSerializer[]{Objects2.nullable(BaseNotificationParamsSerializer.INSTANCE), MethodSerializer.INSTANCE};
    }
}
