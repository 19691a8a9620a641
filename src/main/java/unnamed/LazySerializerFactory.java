package unnamed;

/**
 * Builds a lazily created serializer, chosen by kind (the lazies of the serializable classes that
 * take this factory): 18 is the remote file provider enum's serializer (FileProvider2, by constant
 * name). The other kinds the files create (7 and 8: AnthropicToolResultPayload's metadata and
 * sources; 19: CreateMessageResult's role; 28: ElicitResult's action) belong to the classes of
 * parts 04 and 05, which add their cases here.
 */
public final class LazySerializerFactory implements ValueSource {
    public final int kind;

    public LazySerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return new ObjectOrEnumSerializer("unnamed.FileProvider2", FileProvider2.values());
            default:
                // A kind without a case fails here, on first use of the lazy, not when the factory
                // is built.
                throw new IllegalArgumentException("No serializer is written for kind " + this.kind);
        }
    }
}
