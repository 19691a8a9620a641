/*
 * Decoder contract for reading primitives, not-null marks, inline values and structures from a
 * serialized form.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * 解码器接口
 */
public interface Decoder {

    boolean decodeNotNullMark();

    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    char decodeChar();

    String decodeString();

    Decoder decodeInline(SerialDescriptor descriptor);

    /**
     * By default the deserializer is handed this decoder and reads from it through the methods
     * above.
     */
    default Object decodeSerializableValue(KSerializer deserializer) {
        return deserializer.deserialize(this);
    }

    int decodeElementIndex(SerialDescriptor descriptor);

    ElementDecoder beginStructure(SerialDescriptor descriptor);

}
