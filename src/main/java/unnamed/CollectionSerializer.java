package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.HashSetSerializer;

/**
 * Serializer of a collection of elements, by variant: 0 for Collection, List and ArrayList, 1 for
 * HashSet, 2 for Set and LinkedHashSet (see ObservableTask.builtinParametrizedSerializer). Hands the
 * work to the real kotlinx.serialization collection serializer of that variant.
 */
public final class CollectionSerializer implements KSerializer {
    public final int variant;
    public final KSerializer delegate;

    public CollectionSerializer(KSerializer element, int variant) {
        this.variant = variant;
        // Any variant other than 1 or 2 falls to the list serializer, so 0 and unknown values both
        // decode to a List.
        switch (variant) {
            case 1:
                this.delegate = new HashSetSerializer(element);
                break;
            case 2:
                this.delegate = BuiltinSerializersKt.SetSerializer(element);
                break;
            default:
                this.delegate = BuiltinSerializersKt.ListSerializer(element);
                break;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor, decoding and encoding all come from delegate, so the wire form is the
        // delegate's.
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
