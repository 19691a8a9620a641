/*
 * Serializer for kotlin.Long that reads and writes through the decoder's and encoder's long
 * primitives under one shared descriptor.
 */
package unnamed;

public final class LongSerializer implements ValueSerializer {
    public static final LongSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new LongSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.Long", Sentinel.LONG);
    }

    @Override
    public final Object deserialize(final StructuredDecoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        // Any Number is accepted and converted with longValue; a value that is not a Number throws
        // ClassCastException.
        encoder.encodeLong(((Number)o).longValue());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return LongSerializer.descriptor;
    }
}
