package unnamed;

/** Element serializer of a list of a memory snapshot (ListHolder), kept as its JSON object. */
public final class MemorySnapshotSerializer extends JsonObjectElementSerializer {
    /**
     * The single shared instance. The private constructor below keeps it the only one.
     */
    public static final MemorySnapshotSerializer INSTANCE = new MemorySnapshotSerializer();

    private MemorySnapshotSerializer() {
    }
}
