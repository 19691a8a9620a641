package unnamed;

/** Element serializer of a list of a model entry (ListHolder), kept as its JSON object. */
public final class ModelEntrySerializer extends JsonObjectElementSerializer {
    /**
     * The only instance, because the constructor is private.
     */
    public static final ModelEntrySerializer INSTANCE = new ModelEntrySerializer();

    private ModelEntrySerializer() {
    }
}
