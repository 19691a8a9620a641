/*
 * Serializes RequestMeta as an inline value: its single JsonObject is written and read directly
 * with JsonObjectSerializer, so it appears as a plain JSON object with no wrapper. The descriptor
 * is built once in the static block, with the type's serial name and one element, json. Decoding
 * rejects a null object through the getClass check, and encoding writes nothing when encodeInline
 * returns no encoder.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
public final class RequestMetaSerializer implements GeneratedSerializer {
    public static final RequestMetaSerializer INSTANCE = new RequestMetaSerializer();
    /** The same instance under the name the params serializers read. */
    public static final RequestMetaSerializer serializer = INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is named after the RequestMeta serial name, so its name must stay in step
        // with that type.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new kotlinx.serialization.internal.InlineClassDescriptor("io.modelcontextprotocol.kotlin.sdk.types.RequestMeta", INSTANCE);
        pluginSerialDescriptor.addElement("json", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        JsonObject resourceMeta = (JsonObject) structuredDecoder.decodeInline(descriptor).decodeSerializableValue(JsonObjectSerializer.INSTANCE);
        resourceMeta.getClass();
        return new RequestMeta(resourceMeta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{JsonObjectSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject resourceMeta = ((RequestMeta) obj).json;
        resourceMeta.getClass();
        Encoder structureEncoder = encoder.encodeInline(descriptor);
        if (structureEncoder == null) {
            return;
        }
        structureEncoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, resourceMeta);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
