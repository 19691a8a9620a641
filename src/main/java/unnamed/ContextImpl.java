/*
 * Picks one kotlinx collection serializer in the constructor from kind and element serializer,
 * then forwards the descriptor, encoding and decoding to it. The three fields are final, so an
 * instance never switches collection type after it is built.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.HashSetSerializer;

/**
 * Collection serializer over an element serializer: kind 0 = list (ArrayList), 1 = HashSet,
 * 2 = set (LinkedHashSet). Hands the work to the real kotlinx collection serializers.
 */
public final class ContextImpl implements KSerializer {
    public final int kind;
    public final KSerializer elementSerializer;
    private final KSerializer delegate;

    public ContextImpl(KSerializer elementSerializer, int kind) {
        this.elementSerializer = elementSerializer;
        this.kind = kind;
        // Any kind other than 1 or 2 falls to the default, not only 0; kind 7 or -1 also
        // serializes as a list.
        switch (kind) {
            case 1:
                this.delegate = new HashSetSerializer(elementSerializer);
                break;
            case 2:
                this.delegate = BuiltinSerializersKt.SetSerializer(elementSerializer);
                break;
            default:
                this.delegate = BuiltinSerializersKt.ListSerializer(elementSerializer);
                break;
        }
    }

    /**
     * Taking the descriptor from the delegate keeps the described shape in step with what
     * serialize and deserialize write and read.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return this.delegate.deserialize(decoder);
    }
}
