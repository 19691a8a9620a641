package unnamed;

/**
 * 解码器接口
 */
public interface StructuredDecoder {

    /**
     * Returns false when the next value is null.
     */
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

    StructuredDecoder decodeInline(TypeDescriptor descriptor);

    /**
     * The deserializer drives decoding and reads its parts back from this decoder.
     */
    default Object decodeSerializableValue(ValueSerializer deserializer) {
        return deserializer.deserialize(this);
    }

    int decodeElementIndex(TypeDescriptor descriptor);

    ElementDecoder beginStructure(TypeDescriptor descriptor);

}
