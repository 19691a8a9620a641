/*
 * Holds one serializable tool definition and gives it value equality, hashing and a readable
 * string. Instances come from the decoding constructor, which takes a bit mask of the fields seen
 * in the input. That constructor fails when name or inputSchema is absent and stores null in each
 * optional field whose bit is clear. The static block fills a nine-slot child serializer table in
 * which only icons gets an entry.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;
import kotlinx.serialization.Serializable;

/**
 * Tool description where name and inputSchema are required and the other seven fields may be null.
 */
@Serializable
public final class Tool {
    public static final ToolCompanion Companion = new ToolCompanion();
    /**
     * Indexed in decoding-constructor order, from name at 0 to meta at 8, and assigned once in the
     * static block.
     */
    public static final LazyValue[] $childSerializers;
    public final String name;
    public final String title;
    public final String description;
    public final ToolInputSchema inputSchema;
    public final ToolInputSchema outputSchema;
    public final ToolAnnotations annotations;
    /**
     * A raw List, so its element type is not checked here.
     */
    public final List icons;
    public final ToolExecution execution;
    public final JsonObject meta;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because Tool is final, only Tool instances get past this check.
        if (!(other instanceof Tool)) return false;

        Tool that = (Tool) other;
        // Compares all nine fields and returns false at the first mismatch.
        if (!Objects2.equal(this.name, that.name)) return false;
        if (!Objects2.equal(this.title, that.title)) return false;
        if (!Objects2.equal(this.description, that.description)) return false;
        if (!Objects2.equal(this.inputSchema, that.inputSchema)) return false;
        if (!Objects2.equal(this.outputSchema, that.outputSchema)) return false;
        if (!Objects2.equal(this.annotations, that.annotations)) return false;
        if (!Objects2.equal(this.icons, that.icons)) return false;
        if (!Objects2.equal(this.execution, that.execution)) return false;
        if (!Objects2.equal(this.meta, that.meta)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash order differs from field order but follows the decoding constructor's order; equal
        // tools still hash alike.
        int result = this.name.hashCode() * 31;
        // name and inputSchema are dereferenced directly, so both must be non-null. With all seven
        // optional fields null, the result is (961·h + 31·i)·31^6 in wrapping int arithmetic,
        // where h and i are the hashes of name and inputSchema.
        result = (this.inputSchema.hashCode() + result) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.outputSchema == null ? 0 : this.outputSchema.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.annotations == null ? 0 : this.annotations.hashCode())) * 31;
        result = (result + (this.icons == null ? 0 : this.icons.hashCode())) * 31;
        result = (result + (this.execution == null ? 0 : this.execution.hashCode())) * 31;
        // Only meta.content feeds the hash.
        return result + (this.meta != null ? this.meta.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields appear in the same order as in hashCode and the decoding constructor, not in
        // declaration order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Tool(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", inputSchema=");
        stringBuilder.append(this.inputSchema);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", outputSchema=");
        stringBuilder.append(this.outputSchema);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", annotations=");
        stringBuilder.append(this.annotations);
        stringBuilder.append(", icons=");
        stringBuilder.append(this.icons);
        stringBuilder.append(", execution=");
        stringBuilder.append(this.execution);
        stringBuilder.append(", meta=");
        return HashBuilder.appendAndFinish(stringBuilder, this.meta, ")");
    }

    // Bits of seen0 mark the fields that were present when decoding
    public Tool(int seen0, String name, ToolInputSchema inputSchema, String description, ToolInputSchema outputSchema, String title, ToolAnnotations annotations, List icons, ToolExecution execution, JsonObject resMeta) {
        // Bits 1 and 2 are name and inputSchema; missing either ends decoding with an error.
        if (3 != (seen0 & 3)) {
            ToolSerializer serializer = ToolSerializer.INSTANCE;
            CoroutineUtils.reportMissingField(seen0, 3, serializer.getDescriptor());
            // Never reached; reportMissingField throws.
            throw null;
        }
        // Stored without a null check, because only the seen bits are tested and not the values.
        this.name = name;
        this.inputSchema = inputSchema;
        // Bits 4 through 256 follow the parameter order: description, outputSchema, title,
        // annotations, icons, execution, meta.
        if ((seen0 & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen0 & 8) == 0) {
            this.outputSchema = null;
        } else {
            this.outputSchema = outputSchema;
        }
        if ((seen0 & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen0 & 32) == 0) {
            this.annotations = null;
        } else {
            this.annotations = annotations;
        }
        if ((seen0 & 64) == 0) {
            this.icons = null;
        } else {
            this.icons = icons;
        }
        if ((seen0 & 128) == 0) {
            this.execution = null;
        } else {
            this.execution = execution;
        }
        if ((seen0 & 256) == 0) {
            this.meta = null;
        } else {
            this.meta = resMeta;
        }
    }

    static {
        // Factory for the lazy value in slot 6.
        ChildSerializerFactory iconsFactory = new ChildSerializerFactory(13);
        // Nine slots, one per property, in the same order as the seen0 bits.
        LazyValue[] arr = new LazyValue[9];
        arr[0] = null;
        arr[1] = null;
        arr[2] = null;
        arr[3] = null;
        arr[4] = null;
        arr[5] = null;
        // Only icons, slot 6, needs a lazily created list serializer.
        arr[6] = Lazies.lazyOf(LazyMode.PUBLICATION, iconsFactory);
        arr[7] = null;
        arr[8] = null;

        // Published only after every slot is filled.
        $childSerializers = arr;
    }
}
