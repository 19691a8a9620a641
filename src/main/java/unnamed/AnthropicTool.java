/*
 * Holds one tool definition made of a name, a description and a JSON input schema, with
 * value-style equality, hashing and a readable toString. A second constructor takes a
 * field-presence bitmask and is checked against the serializer's descriptor.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

@SerializableModel
public final class AnthropicTool {

    public static final AnthropicToolCompanion Companion = new AnthropicToolCompanion();

    public final String name;

    public final String description;

    public final JsonObject inputSchema;

    public AnthropicTool(String name, String description, JsonObject inputSchema) {
        this.name = name;
        this.description = description;
        this.inputSchema = inputSchema;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnthropicTool)) {
            return false;
        }
        AnthropicTool anthropicTool = (AnthropicTool) obj;
        return ObjectChecks.areEqual(this.name, anthropicTool.name) && ObjectChecks.areEqual(this.description, anthropicTool.description) && ObjectChecks.areEqual(this.inputSchema, anthropicTool.inputSchema);
    }

    public final int hashCode() {
        // The hash of name times 31 and the description go through hashStep, and the schema's hash
        // is added to that result, so all three fields count.
        int hash = DataClassSupport.hashStep(this.description, this.name.hashCode() * 31, 31);
        return this.inputSchema.hashCode() + hash;
    }

    public final String toString() {
        return "AnthropicTool(name=" + this.name + ", description=" + this.description + ", inputSchema=" + this.inputSchema + ")";
    }

    public AnthropicTool(int mask, String name, String description, JsonObject inputSchema) {
        // The low three bits flag the three fields, and all are required. A mask of 5 (binary 101,
        // middle field absent) fails this test, and throwMissingFields reports the gap against the
        // serializer's descriptor.
        if (7 != (mask & 7)) {
            CoroutineUtils.throwMissingFields(mask, 7, AnthropicToolSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returned, throw null raises a NullPointerException, so
            // construction never goes on with missing fields.
            throw null;
        }
        this.name = name;
        this.description = description;
        this.inputSchema = inputSchema;
    }
}
