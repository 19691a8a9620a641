package unnamed;

/**
 * Kotlin's buildList steps: a builder list, then the same list frozen.
 */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static BuiltList newBuilder() {
        return new BuiltList();
    }

    public static BuiltList build(BuiltList builder) {
        builder.built = true;
        return builder;
    }
}
