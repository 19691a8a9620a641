/*
 * Wraps a raw JSON object from a response output list and reads its string fields on demand;
 * equality, hashing and text form all go through the wrapped object.
 */
package unnamed;

import kotlinx.serialization.json.JsonNull;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;

@SerializedWith(with = OutputItemSerializer.class)
public final class OutputItem {
    public static final SerializerCompanion Companion = new SerializerCompanion();

    public final JsonObject raw;

    public OutputItem(JsonObject raw) {
        this.raw = raw;
    }

    /**
     * Returns null both when the key is absent and when it holds JSON null; the JsonNull check
     * matters because a JsonNull's content is the text null, which would otherwise be returned as
     * a string.
     */
    public final String getArguments() {
        JsonElement raw = this.raw.get("arguments");
        if (raw != null) {
            JsonPrimitive stringOrNull = JsonElements.asScalar(raw);
            if (!(stringOrNull instanceof JsonNull)) return stringOrNull.getContent();
        }
        return null;
    }

    public final String getType() {
        String stringDescription = null;
        JsonElement raw = this.raw.get("type");
        if (raw != null) {
            JsonPrimitive stringOrNull = JsonElements.asScalar(raw);
            if (!(stringOrNull instanceof JsonNull)) {
                stringDescription = stringOrNull.getContent();
            }
        }
        // Unlike getArguments, a missing or null type yields the empty string, so callers can
        // compare it without a null check.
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
        return this.raw.hashCode();
    }

    @Override
    public final String toString() {
        return "OutputItem(raw=" + this.raw + ")";
    }
}
