package unnamed;

/** Element serializer of a list of a memory entry (ListHolder), kept as its JSON object. */
public final class MemoryEntrySerializer extends JsonObjectElementSerializer {
    public static final MemoryEntrySerializer INSTANCE = new MemoryEntrySerializer();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private MemoryEntrySerializer() {
    }
}
