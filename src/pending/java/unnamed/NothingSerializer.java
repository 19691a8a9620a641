/*
 * Describes the Kotlin Nothing type through one shared descriptor, while both serialize and
 * deserialize throw UnsupportedOperation because that type has no values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class NothingSerializer implements KSerializer {

    public final static NothingSerializer Instance = new NothingSerializer();

    public final static NothingDescriptor nothingDescriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Nothing has no values, so both directions always throw.
        throw new UnsupportedOperation("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((Void) value).getClass();
        // Reached only if the Void cast and getClass above succeed; a null value throws on
        // getClass before this line.
        throw new UnsupportedOperation("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return nothingDescriptor;
    }
}
