package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds, on first use, the list serializer of one field of a serializable class (the lazily
 * created entries of its child-serializer array); the kind says which field.
 * 15: AssistantRevision.stickerRefs, a list of MessageStickerRef.
 * Other kinds are the fields of the classes of other parts (Tool 13, Library 24..26): their owner
 * adds the case.
 */
public final class ChildSerializerFactory implements ValueSource {
    public final int kind;

    public ChildSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // The kind alone picks the field, and each call builds a new serializer.
        switch (this.kind) {
            case 13:
                // Tool.icons: each icon kept as its JSON object.
                return new ArrayListSerializer(kotlinx.serialization.json.JsonElementSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(MessageStickerRefSerializer.INSTANCE);
            default:
                // An unknown kind fails only when getValue is called, not when the factory is
                // constructed.
                throw new IllegalStateException("No child serializer of kind " + this.kind);
        }
    }
}
