/*
 * Encodes and decodes float arrays through kotlinx.serialization one element at a time. Decoding
 * appends into a FloatArrayBuffer, which toBuilder can start from an existing array, and encoding
 * writes the leading entries.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

public final class FloatArrayCodec extends PrimitiveArrayCodec {
    public static final FloatArrayCodec instance = new FloatArrayCodec(FloatValueSerializer.instance);

    @Override
    public final void readElement(CompositeDecoder elementDecoder, int i, Object obj) {
        FloatArrayBuffer buffer = (FloatArrayBuffer) obj;
        buffer.getClass();
        float value = elementDecoder.decodeFloat(this.descriptor, i);
        BufferSupport.ensureSpace(buffer);
        // Stores at position and then moves it up by one; for example, position 3 writes index 3
        // and leaves position at 4.
        buffer.array[buffer.position++] = value;
    }

    @Override
    public final int sizeOf(Object obj) {
        float[] fArr = (float[]) obj;
        fArr.getClass();
        return fArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] fArr = (float[]) obj;
        fArr.getClass();
        FloatArrayBuffer buffer = new FloatArrayBuffer();
        buffer.array = fArr;
        // Starting at the array length makes later decoded elements follow the existing ones.
        buffer.position = fArr.length;
        buffer.ensureCapacity(10);
        return buffer;
    }

    public FloatArrayCodec(KSerializer valueSerializer) {
        super(valueSerializer);
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeEncoder elementEncoder, Object obj, int i) {
        float[] fArr = (float[]) obj;
        elementEncoder.getClass();
        fArr.getClass();
        // Only indices below i are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            elementEncoder.encodeFloat(this.descriptor, i2, fArr[i2]);
        }
    }
}
