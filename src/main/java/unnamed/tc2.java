package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/**
 * The serializer of a map from its key and value serializers, handing the work to the real
 * kotlinx.serialization map serializers: kind 1 keeps insertion order (LinkedHashMap), kind 0 is a
 * HashMap.
 */
public final class tc2 implements KSerializer {
    private final KSerializer delegate;

    public tc2(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        // Any kind other than 0 gives the LinkedHashMap form, not only kind 1.
        this.delegate = kind == 0 ? new HashMapSerializer(keySerializer, valueSerializer) : new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor, reading and writing all come from one delegate, so they always agree.
        return this.delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return this.delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.delegate.serialize(encoder, value);
    }
}
