package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazy child serializers of InputMessage, selected by id: 3 is the role (the Anthropic
 * MessageRole enum serializer, "user"/"assistant"), 4 the content (a list of the Anthropic
 * MessageContent sealed serializer).
 */
public final class InputMessageFieldSupplier implements ValueSource {
    public final int id;

    public InputMessageFieldSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object getValue() {
        // Each call asks a new ListHolder for the serializer; only ids 3 and 4 are known, and any
        // other id throws.
        switch (this.id) {
            case 3:
                return new ListHolder(25).get();
            case 4:
                // The content is a list, so the element serializer is wrapped in ListSerializer.
                return BuiltinSerializersKt.ListSerializer((KSerializer) new ListHolder(17).get());
            default:
                throw new IllegalArgumentException("unknown InputMessage field: " + this.id);
        }
    }
}
