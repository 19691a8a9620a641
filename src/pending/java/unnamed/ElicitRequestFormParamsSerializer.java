/*
 * Hand-written kotlinx serializer for ElicitRequestFormParams with five elements: message, task,
 * requestedSchema, _meta and mode. message and requestedSchema are declared required and the other
 * three optional. Decoding gathers values by element index and ORs one bit per element into a mask
 * that the params constructor receives together with the values. The _meta element travels as a
 * RequestMeta wrapper around a JsonObject: it is wrapped on encode and unwrapped on decode.
 * childSerializers returns the per-index serializers in the same order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
public final class ElicitRequestFormParamsSerializer implements GeneratedSerializer {
    public static final ElicitRequestFormParamsSerializer INSTANCE = new ElicitRequestFormParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices used by deserialize, serialize and
        // childSerializers, and the bit each one sets.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ElicitRequestFormParams", INSTANCE, 5);
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("task", true);
        serialDescriptor.addElement("requestedSchema", false);
        serialDescriptor.addElement("_meta", true);
        serialDescriptor.addElement("mode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ElicitRequestFormParamsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int cont = 1;
        int bits = 0;
        String message = null;
        Task task = null;
        RequestedSchema requestedSchema = null;
        JsonObject meta = null;
        String mode = null;
        while (cont != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Bits are 0x1 message, 0x2 task, 0x4 requestedSchema, 0x8 _meta
                                // and 0x10 mode. Example: input with only message and
                                // requestedSchema yields mask 0x5.
                                if (index == 4) {
                                    mode = composite.decodeStringElement(descriptor, 4);
                                    bits |= 0x10;
                                } else {
                                    // An index outside 0 to 4 does not belong to this descriptor
                                    // and is reported as an unknown field.
                                    ComposeFallback.throwUnknownField(index);
                                    return null;
                                }
                            } else {
                                // The previously decoded meta is rewrapped as the prior value, and
                                // a decoded null leaves meta null while still setting bit 0x8.
                                RequestMeta wrapped = (RequestMeta) composite.decodeNullableSerializableElement(descriptor, 3, RequestMetaSerializer.INSTANCE,
                                        meta != null ? new RequestMeta(meta) : null);
                                meta = wrapped != null ? wrapped.json : null;
                                bits |= 0x8;
                            }
                        } else {
                            requestedSchema = (RequestedSchema) composite.decodeSerializableElement(descriptor, 2, RequestedSchemaSerializer.INSTANCE, requestedSchema);
                            bits |= 0x4;
                        }
                    } else {
                        // task may be JSON null. The bit then still records that the key was
                        // present.
                        task = (Task) composite.decodeNullableSerializableElement(descriptor, 1, TaskSerializer.INSTANCE, task);
                        bits |= 0x2;
                    }
                } else {
                    message = composite.decodeStringElement(descriptor, 0);
                    bits |= 0x1;
                }
            } else {
                cont = 0;
            }
        }
        composite.endStructure(descriptor);
        return new ElicitRequestFormParams(bits, message, task, requestedSchema, meta, mode);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The task and _meta serializers are wrapped as nullable to match the nullable decode and
        // encode calls for indices 1 and 3.
        KSerializer taskSerializer = FlowUtils.nullable(TaskSerializer.INSTANCE);
        KSerializer metaSerializer = FlowUtils.nullable(RequestMetaSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = taskSerializer;
        serializers[2] = RequestedSchemaSerializer.INSTANCE;
        serializers[3] = metaSerializer;
        serializers[4] = stringSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ElicitRequestFormParams value = (ElicitRequestFormParams) o;
        value.getClass();
        SerialDescriptor descriptor = ElicitRequestFormParamsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String message = value.message;
        JsonObject meta = value.meta;
        Task task = value.task;
        // message, requestedSchema and mode are written unconditionally, even though mode is
        // optional when reading.
        composite.encodeStringElement(descriptor, 0, message);
        // A null task is omitted unless the format asks for defaults, in which case null is
        // written explicitly.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || task != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, TaskSerializer.INSTANCE, task);
        }
        composite.encodeSerializableElement(descriptor, 2, RequestedSchemaSerializer.INSTANCE, value.requestedSchema);
        // The same omission rule applies to meta. A forced null meta is written as a null wrapper,
        // not as an empty object.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || meta != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, RequestMetaSerializer.INSTANCE,
                    meta != null ? new RequestMeta(meta) : null);
        }
        composite.encodeStringElement(descriptor, 4, value.mode);
        composite.endStructure(descriptor);
    }
}
