package unnamed;

/** Element serializer of a list of a long-term consolidation candidate (MemoryLongTermCandidateGroup.entries) (ListHolder), kept as its JSON object. */
public final class MemoryLongTermCandidateSerializer extends JsonObjectElementSerializer {
    /**
     * The one shared instance; the private constructor keeps others from being made.
     */
    public static final MemoryLongTermCandidateSerializer INSTANCE = new MemoryLongTermCandidateSerializer();

    private MemoryLongTermCandidateSerializer() {
    }
}
