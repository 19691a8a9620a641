package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/**
 * A map serializer over a key and a value serializer. Kind 1 (the only kind the files make) is the
 * LinkedHashMap serializer of kotlinx.serialization, which every map value here is written with.
 */
public final class KeyValueSerializer implements KSerializer {
    public final int kind;
    private final KSerializer delegate;

    public KeyValueSerializer(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        // Only kind 1 exists, so any other value fails at construction instead of at the first map
        // written.
        if (kind != 1) {
            throw new IllegalArgumentException("unknown map serializer kind " + kind);
        }
        this.kind = kind;
        // LinkedHashMapSerializer decodes into a LinkedHashMap, so keys come back in the order the
        // JSON gave them.
        this.delegate = new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ((SerializationStrategy) delegate).serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return ((DeserializationStrategy) delegate).deserialize(decoder);
    }
}
