/*
 * Delegates every KSerializer call to a kotlinx ListSerializer built once in the constructor, so
 * the descriptor, encoding and decoding match ListSerializer(elementSerializer) exactly.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The list serializer of an element serializer (ListSerializer(element)); defaults is the callers'
 * form.
 */
public final class JsonListSerializer implements KSerializer {
    public final KSerializer delegate;

    /**
     * Each element goes through elementSerializer, so a list holding null elements needs a
     * nullable element serializer, such as the one KotlinHelpers.nullable gives.
     */
    public JsonListSerializer(KSerializer elementSerializer, int defaults) {
        this.delegate = BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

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
