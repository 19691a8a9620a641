/*
 * Serializes int arrays element by element through kotlinx.serialization, with IntSerializer as
 * the element serializer. Decoding collects values into an IntArrayBuilder, and writeContent emits
 * the first size entries of an array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer for {@code int[]} values.
 */
public final class IntArraySerializer extends PrimitiveArraySerializer {

    public static final IntArraySerializer INSTANCE;

    @Override
    public final int collectionSize(Object o) {
        int[] arr = (int[]) o;
        return arr.length;
    }

    @Override
    public final Object toBuilder(Object o) {
        int[] arr = (int[]) o;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The existing array becomes the buffer and position is set to its length, so decoded
        // elements are added after the current contents.
        builder.buffer = arr;
        builder.position = arr.length;
        // Room for at least 10 entries is requested before any element is read.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object o) {
        IntArrayBuilder builder = (IntArrayBuilder) o;
        int value = decoder.decodeIntElement(descriptor, index);
        // Capacity is checked before every write, and position moves forward by one after each
        // element is stored.
        PrimitiveArrayBuilder.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object o, int size) {
        int[] content = (int[]) o;

        // Only indexes 0 to size-1 are written, so size must not exceed the array length.
        for (int i = 0; i < size; ++i) {
            ArrayDescriptor descriptor = this.descriptor;
            encoder.encodeIntElement(descriptor, i, content[i]);
        }

    }

    static {
        KSerializer elementSerializer = IntSerializer.INSTANCE;
        INSTANCE = new IntArraySerializer(elementSerializer);
    }

    public IntArraySerializer(KSerializer eltSerializer) {
        super(eltSerializer);
    }
}
