package unnamed;

/**
 * Builds, by kind, the element serializers the MCP list results hold lazily: kind 1 is the list of
 * resources of a resources/list result.
 */
public final class ChildSerializerProvider implements ValueSource {
    public final int kind;

    public ChildSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 1:
                return new JsonListSerializer(ResourceSerializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No child serializer of kind " + this.kind);
        }
    }
}
