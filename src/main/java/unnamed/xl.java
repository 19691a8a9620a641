package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Collection serializer over an element serializer, in the form the MCP serializer tables create it
 * (kind 0 = list, 1 = HashSet, 2 = set): the same serializer as ContextImpl, which does the work.
 */
public final class xl implements KSerializer {
    public final KSerializer elementSerializer;
    public final int kind;
    private final ContextImpl delegate;

    /**
     * kind takes the values listed above and is passed unchanged to ContextImpl.
     */
    public xl(KSerializer elementSerializer, int kind) {
        this.elementSerializer = elementSerializer;
        this.kind = kind;
        // The element serializer and kind are kept in fields as well as handed to the delegate.
        this.delegate = new ContextImpl(elementSerializer, kind);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // All three calls go to the same delegate, so the descriptor matches what is read and
        // written.
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
