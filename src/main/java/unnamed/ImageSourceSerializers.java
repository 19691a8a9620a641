/*
 * Encodes and decodes ImageSource with four elements at fixed indexes: type (0), media_type (1),
 * data (2) and file_id (3). Decoding takes the elements in whatever order the decoder yields them,
 * sets bit 1<<index in a mask for each one it sees, and passes the mask and the values to the
 * ImageSource constructor. Encoding always writes type and writes each of the other three only
 * when it is non-null.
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
 * Serializer of an Anthropic image source, {"type":"base64","media_type":...,"data":...} or
 * {"type":"file","file_id":...}: type is required, the others are optional and left out when null.
 */
public final class ImageSourceSerializers implements GeneratedSerializer {
    public static final ImageSourceSerializers instance = new ImageSourceSerializers();
    /**
     * INSTANCE refers to the same object as instance, so either name reaches the one serializer.
     */
    public static final ImageSourceSerializers INSTANCE = instance;
    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 must match the number of addElement calls below. instance is already
        // set at this point because its declaration comes first.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.common.ImageSource", instance, 4);
        pluginSerialDescriptor.addElement("type", false);
        // The true flag marks media_type, data and file_id as optional. Only type may not be
        // absent.
        pluginSerialDescriptor.addElement("media_type", true);
        pluginSerialDescriptor.addElement("data", true);
        pluginSerialDescriptor.addElement("file_id", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        SourceType type = null;
        ImageMediaType mediaType = null;
        String data = null;
        String fileId = null;
        // For example, an input holding type and file_id ends with seen = 1 | 8 = 9.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                type = (SourceType) composite.decodeSerializableElement(desc, 0, SourceType.Companion.serializer(), type);
                seen |= 1;
            } else if (index == 1) {
                // Decoding through the nullable method accepts an explicit null for the field as
                // well as a value.
                mediaType = (ImageMediaType) composite.decodeNullableSerializableElement(desc, 1, ImageMediaType.serializer(), mediaType);
                seen |= 2;
            } else if (index == 2) {
                data = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, data);
                seen |= 4;
            } else if (index == 3) {
                fileId = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, fileId);
                seen |= 8;
            } else {
                // An index outside 0 to 3 goes to Failures.unknownField. The null return is
                // reached only if that call returns.
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new ImageSource(seen, type, mediaType, data, fileId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indexes. The three optional elements are wrapped with
        // getNullable to match how they are decoded.
        return new KSerializer[]{
                SourceType.Companion.serializer(),
                BuiltinSerializersKt.getNullable(ImageMediaType.serializer()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageSource source = (ImageSource) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, SourceType.Companion.serializer(), source.type);
        // A null field is skipped rather than written as null. A base64 source therefore omits
        // file_id, and a file source omits media_type and data.
        if (source.mediaType != null) {
            composite.encodeNullableSerializableElement(desc, 1, ImageMediaType.serializer(), source.mediaType);
        }
        if (source.data != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, source.data);
        }
        if (source.fileId != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, source.fileId);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
