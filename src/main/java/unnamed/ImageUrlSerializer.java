/*
 * Converts an ImageUrl to and from an object with a required url string and an optional, nullable
 * detail string. deserialize takes the elements in any order and records each one read in a bit
 * mask passed to the constructor. serialize writes url every time, and writes detail only when it
 * is set or the format encodes defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ImageUrl, {"url":...,"detail":...}: url is required, detail is optional and left
 * out when null.
 */
public final class ImageUrlSerializer implements GeneratedSerializer {
    public static final ImageUrlSerializer INSTANCE = new ImageUrlSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.common.ImageUrl", INSTANCE, 2);
        pluginSerialDescriptor.addElement("url", false);
        // true marks detail as optional; it is the element serialize may leave out.
        pluginSerialDescriptor.addElement("detail", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String url = null;
        String detail = null;
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                url = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // detail is decoded as nullable, so an explicit null in the input is read as null.
                detail = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, detail);
                seen |= 2;
            } else {
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new ImageUrl(url, seen, detail);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers are in element order: url as a plain string, and detail wrapped so it
        // accepts null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageUrl imageUrl = (ImageUrl) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, imageUrl.url);
        // shouldEncodeElementDefault is true when the format is set to encode defaults; otherwise
        // a null detail is skipped, so the output is {"url":...} alone, while detail "low" gives
        // {"url":...,"detail":"low"}.
        if (composite.shouldEncodeElementDefault(desc, 1) || imageUrl.detail != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, imageUrl.detail);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
