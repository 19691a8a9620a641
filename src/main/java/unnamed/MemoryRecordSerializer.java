package unnamed;

/** Element serializer of a list of a memory record (ListHolder), kept as its JSON object. */
public final class MemoryRecordSerializer extends JsonObjectElementSerializer {
    /**
     * The single shared instance. The private constructor below keeps it the only one.
     */
    public static final MemoryRecordSerializer INSTANCE = new MemoryRecordSerializer();

    private MemoryRecordSerializer() {
    }
}
