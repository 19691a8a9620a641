/*
 * Converts audio content to and from kotlinx.serialization form with a five-element descriptor:
 * data and mimeType are required, while annotations, _meta and type are optional. The serializer
 * for type is not built here; it is taken lazily from AudioContent.childSerializers at index 4, so
 * decode, encode and childSerializers all use the same instance. deserialize tracks the elements
 * it sees in a bit mask that it passes to the AudioContent constructor. serialize always writes
 * data, mimeType and type, and writes the two nullable elements only when they are set or when
 * defaults are requested.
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
import kotlinx.serialization.internal.StringSerializer;
public final class AudioContentSerializer implements GeneratedSerializer {
    public static final AudioContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AudioContentSerializer audioContentSerializer = new AudioContentSerializer();
        INSTANCE = audioContentSerializer;
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.AudioContent", audioContentSerializer, 5);
        pluginSerialDescriptor.addElement("data", false);
        pluginSerialDescriptor.addElement("mimeType", false);
        pluginSerialDescriptor.addElement("annotations", true);
        // The descriptor name _meta corresponds to the meta field that serialize reads.
        pluginSerialDescriptor.addElement("_meta", true);
        pluginSerialDescriptor.addElement("type", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AudioContentSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only slot 4 of this array is read here; getValue resolves the lazily built serializer
        // for the content type.
        LazyValue[] lazyValueArr = AudioContent.childSerializers;
        boolean z = true;
        // Mask bits: 1 data, 2 mimeType, 4 annotations, 8 _meta, 16 type.
        int i4 = 0;
        String string = null;
        String mimeType = null;
        Annotations annotations2 = null;
        JsonObject resourceMeta = null;
        ContentType contentType = null;
        while (z) {
            int i = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i4 |= 1;
                    break;
                case 1:
                    mimeType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i4 |= 2;
                    break;
                case 2:
                    // Nullable nested elements are decoded with their own serializers; an explicit
                    // null sets the bit and leaves the value null.
                    annotations2 = (Annotations) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AnnotationsSerializer.INSTANCE, annotations2);
                    i4 |= 4;
                    break;
                case 3:
                    resourceMeta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, resourceMeta);
                    i4 |= 8;
                    break;
                case 4:
                    // type is non-nullable, so it is decoded with decodeSerializableElement rather
                    // than the nullable variant.
                    contentType = (ContentType) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), contentType);
                    i4 |= 16;
                    break;
                default:
                    // Any index other than -1 through 4 is passed to Assertions.throwUnknownIndex.
                    Assertions.throwUnknownIndex(i);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with only data and mimeType yields the mask 1 | 2 = 3, with null
        // annotations, meta and content type.
        AudioContent audioContent = new AudioContent(i4, string, mimeType, annotations2, resourceMeta, contentType);
        return audioContent;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is declared as Object[] but is filled only with serializers and cast back on
        // return.
        Object[] kSerializerArr = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = Objects2.getNullable(AnnotationsSerializer.INSTANCE);
        kSerializerArr[3] = Objects2.getNullable(JsonObjectSerializer.INSTANCE);
        kSerializerArr[4] = AudioContent.childSerializers[4].getValue();
        return (KSerializer[])kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        AudioContent audioContent = (AudioContent) object;
        // getClass throws NullPointerException on a null value before anything is output.
        audioContent.getClass();
        SerialDescriptor serialDescriptor = AudioContentSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = AudioContent.childSerializers;
        String string = audioContent.data;
        JsonObject resourceMeta = audioContent.meta;
        Annotations annotations = audioContent.annotations;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, string);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, audioContent.mimeType);
        // Null annotations and meta are omitted unless the encoder asks for defaults, in which
        // case an explicit null is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || annotations != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, AnnotationsSerializer.INSTANCE, annotations);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || resourceMeta != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, resourceMeta);
        }
        // type is written on every call with no default check, even though the descriptor marks it
        // optional.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), audioContent.contentType);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AudioContentSerializer.descriptor;
    }
}
