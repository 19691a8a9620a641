/*
 * Converts ElicitRequestUrlParams to and from a kotlinx.serialization structure of six elements,
 * using one descriptor that is built once in the static initializer. Decoding reads elements in
 * whatever order the decoder reports them. It collects each value and a bit mask of the fields
 * seen, then passes both to the class constructor. Encoding writes the three strings, then task
 * and meta only when they are non-null or defaults are requested, and then mode. The meta is held
 * as a JsonObject but goes through the RequestMeta wrapper and its serializer in both directions.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
/**
 * Reads and writes the six fields of ElicitRequestURLParams; task, _meta and mode are optional.
 */
public final class ElicitRequestUrlParamsSerializer implements GeneratedSerializer {
    /**
     * Shared instance returned by the companion's serializer(); the descriptor is built with this
     * instance as its serializer.
     */
    public static final ElicitRequestUrlParamsSerializer INSTANCE;
    /**
     * Both directions pass this descriptor with indices 0 to 5, so those indices must follow the
     * addElement order in the static block.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int elementIndex;
        // A field that is absent from the input keeps its null here, so a null alone cannot show
        // whether the field was present.
        String message = null;
        String _elicitationId = null;
        String _url = null;
        Task task = null;
        JsonObject requestMeta = null;
        String mode = null;
        // Bit mask of fields seen, one bit per element index; the constructor uses it to tell
        // which fields were present.
        elementIndex = 0;
        // Each pass handles one element until the decoder reports the end. For example, input
        // holding only message, elicitationId and url leaves the mask at 1|2|4 = 7.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 marks the end of the structure.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    message = beginStructure.decodeStringElement(serialDescriptor, 0);
                    elementIndex |= 1;
                    continue;
                case 1:
                    _elicitationId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    elementIndex |= 2;
                    continue;
                case 2:
                    _url = beginStructure.decodeStringElement(serialDescriptor, 2);
                    elementIndex |= 4;
                    continue;
                case 3:
                    // The task already read, if any, is passed as the previous value for the
                    // decoder to use.
                    task = (Task) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, TaskSerializer.INSTANCE, task);
                    elementIndex |= 8;
                    continue;
                case 4: {
                    // The meta is wrapped for the serializer and unwrapped afterwards; a
                    // previously decoded value is passed in wrapped as the old value.
                    RequestMeta wrappedMeta = (RequestMeta) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4,
                            RequestMetaSerializer.serializer, requestMeta != null ? new RequestMeta(requestMeta) : null);
                    // An explicit null for _meta still sets bit 0x10 below, so present-but-null
                    // differs from absent in the mask.
                    if (wrappedMeta != null) {
                        requestMeta = wrappedMeta.json;
                    } else {
                        requestMeta = null;
                    }
                    elementIndex |= 0x10;
                    continue;
                }
                case 5:
                    mode = beginStructure.decodeStringElement(serialDescriptor, 5);
                    elementIndex |= 0x20;
                    continue;
                default:
                    // An unknown element index throws; the return is not reached.
                    ComposeFallback.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Reached only after the end marker; an unknown index throws before the structure is
        // closed.
        beginStructure.endStructure(serialDescriptor);
        ElicitRequestUrlParams result = new ElicitRequestUrlParams(
                elementIndex,
                message,
                _elicitationId, _url,
                task, requestMeta, mode);
        return result;
    }

    static {
        // The instance is created first because the descriptor constructor takes it; 6 is the
        // element count.
        ElicitRequestUrlParamsSerializer elicitRequestUrlParamsSerializer = new ElicitRequestUrlParamsSerializer();
        INSTANCE = elicitRequestUrlParamsSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "io.modelcontextprotocol.kotlin.sdk.types.ElicitRequestURLParams",
                elicitRequestUrlParamsSerializer, 6);
        PluginGeneratedSerialDescriptor builder = serialDescriptor;
        // The second argument marks an element optional. The first three are required, and the
        // call order fixes the element indices.
        builder.addElement("message", false);
        builder.addElement("elicitationId", false);
        builder.addElement("url", false);
        builder.addElement("task", true);
        builder.addElement("_meta", true);
        builder.addElement("mode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element indices: strings at 0, 1, 2 and 5, and nullable wrappers for task
        // at 3 and meta at 4. Meta uses the RequestMeta serializer rather than a JsonObject one.
        KSerializer taskSerializer = FlowUtils.nullable(TaskSerializer.INSTANCE);
        KSerializer metaSerializer = FlowUtils.nullable(RequestMetaSerializer.serializer);
        KSerializer[] kSerializerArr = new KSerializer[6];
        KSerializer serializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = serializer;
        kSerializerArr[1] = serializer;
        kSerializerArr[2] = serializer;
        kSerializerArr[3] = taskSerializer;
        kSerializerArr[4] = metaSerializer;
        kSerializerArr[5] = serializer;
        return kSerializerArr;
    }

    @Override
    public final void serialize(final Encoder encoder, Object value) {
        ElicitRequestUrlParams capturedValue = (ElicitRequestUrlParams) value;
        // A null value fails here with a NullPointerException before any structure is begun.
        capturedValue.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String message = capturedValue.message;
        JsonObject meta = capturedValue.meta;
        Task task = capturedValue.task;
        // The three required strings are written every time, in index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, message);
        beginStructure.encodeStringElement(serialDescriptor, 1, capturedValue.elicitationId);
        beginStructure.encodeStringElement(serialDescriptor, 2, capturedValue.url);
        // Null task and meta are written only when the format asks for default values.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || task != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, TaskSerializer.INSTANCE, task);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || meta != null) {
            // The JsonObject is wrapped in RequestMeta for its serializer, the reverse of the
            // unwrapping done when decoding.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4,
                    RequestMetaSerializer.serializer,
                    meta != null ? new RequestMeta(meta) : null);
        }
        // Mode is always written, although it is optional when decoding.
        beginStructure.encodeStringElement(serialDescriptor, 5, capturedValue.mode);
        // Closes the structure that was opened with the same descriptor.
        beginStructure.endStructure(serialDescriptor);
    }
}
