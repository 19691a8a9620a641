package unnamed;

@SerializedWith(with = OutputItemSerializer.class)
public final class OutputItem {
    public static final SerializerCompanion Companion = new SerializerCompanion();

    public final ResourceMeta raw;

    public OutputItem(ResourceMeta raw) {
        this.raw = raw;
    }

    public final String getArguments() {
        // Returns null when "arguments" is missing or is JSON null, otherwise the scalar's text
        // content.
        JsonItem raw = this.raw.get("arguments");
        if (raw != null) {
            JsonScalar stringOrNull = JsonElements.asScalar(raw);
            if (!(stringOrNull instanceof NullValue)) return stringOrNull.content();
        }
        return null;
    }

    public final String getType() {
        String stringDescription = null;
        JsonItem raw = this.raw.get("type");
        if (raw != null) {
            JsonScalar stringOrNull = JsonElements.asScalar(raw);
            if (!(stringOrNull instanceof NullValue)) {
                stringDescription = stringOrNull.content();
            }
        }
        // Unlike getArguments, a missing or null "type" yields an empty string, never null.
        return stringDescription != null ? stringDescription : "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof OutputItem)) return false;
        OutputItem outputItem = (OutputItem) o;

        return this.raw.equals(outputItem.raw);
    }

    @Override
    public final int hashCode() {
        // Hashes the raw object's content, while equals compares the raw objects themselves.
        return this.raw.content.hashCode();
    }

    @Override
    public final String toString() {
        return "OutputItem(raw=" + this.raw + ")";
    }
}
