/*
 * Serializes char arrays one element at a time on top of PrimitiveArraySerializer, with
 * CharElementSerializer.instance as the element serializer of the shared instance. Encoding writes
 * the first size chars as indexed char elements. Decoding goes through a CharArrayBuilder from
 * builderFor, and each decodeElement call appends one decoded char at the builder's position.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer instance = new CharArraySerializer(CharElementSerializer.instance);

    public CharArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int sizeOf(Object array) {
        char[] chars = (char[]) array;
        // getClass() throws NullPointerException on a null array before length is read.
        chars.getClass();
        return chars.length;
    }

    @Override
    public final void decodeElement(CompositeDecoder decoder, int index, Object builderObj) {
        CharArrayBuilder builder = (CharArrayBuilder) builderObj;
        builder.getClass();
        char value = decoder.decodeCharElement(this.descriptor, index);
        // Cursor3.advance runs before the write so that it acts on the builder before this char is
        // stored.
        Cursor3.advance(builder);
        char[] buffer = builder.buffer;
        int position = builder.position;
        // The old position is the slot and position moves up by one. After builderFor on a 3-char
        // array, the first decoded char lands at index 3 and position becomes 4.
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object builderFor(Object array) {
        char[] chars = (char[]) array;
        chars.getClass();
        CharArrayBuilder builder = new CharArrayBuilder();
        builder.buffer = chars;
        // Starts at the end of the given array so decoded chars append after the existing ones.
        builder.position = chars.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        // Each call returns a new zero-length array.
        return new char[0];
    }

    @Override
    public final void encodeElements(CompositeEncoder encoder, Object array, int size) {
        char[] chars = (char[]) array;
        encoder.getClass();
        chars.getClass();
        // Only the first size chars are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            encoder.encodeCharElement(this.descriptor, index, chars[index]);
        }
    }
}
