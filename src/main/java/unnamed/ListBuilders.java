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
        // Marks and returns the same list, not a copy, so the builder and the result are one
        // object.
        builder.built = true;
        return builder;
    }

    public static GrowableList mutableList() {
        return new GrowableList();
    }

    /** The built list: a copy the caller keeps, so later adds to the builder do not show in it. */
    public static GrowableList readOnly(GrowableList items) {
        return new GrowableList(items);
    }
}
