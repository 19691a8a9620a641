/*
 * Immutable tool result holding a required list of tasks, an optional nextCursor and an optional
 * meta JSON object. The mask constructor requires tasks to be present and nulls each optional
 * field whose bit is clear. equals and hashCode compare all three fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

@ClassReference
public final class ListTasksResult implements ToolResult {
    public static final LazyValue[] childSerializers;
    public final List tasks;
    public final String nextCursor;
    public final JsonObject meta;
    public static final ListTasksResultCompanion Companion = new ListTasksResultCompanion();

    static {
        LazyValueSupplier lazyValueSupplier = new LazyValueSupplier(3);
        // Only the first slot, which matches tasks, gets a lazily built serializer; the slots for
        // nextCursor and meta are null.
        childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, lazyValueSupplier), null, null};
    }

    public ListTasksResult(int mask, List tasks, String nextCursor, JsonObject meta) {
        // Bit 1 is required: a mask of 6, for instance, fails here with a missing-field error
        // built from the serializer's descriptor, and throw null is reached only if that call
        // returns.
        if (1 != (mask & 1)) {
            CoroutineUtils.throwMissingFieldException(mask, 1, ListTasksResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tasks = tasks;
        if ((mask & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
        if ((mask & 4) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListTasksResult)) {
            return false;
        }
        ListTasksResult listTasksResult = (ListTasksResult) object;
        if (!Objects2.areEqual(this.tasks, listTasksResult.tasks)) {
            return false;
        }
        if (!Objects2.areEqual(this.nextCursor, listTasksResult.nextCursor)) {
            return false;
        }
        return Objects2.areEqual(this.meta, listTasksResult.meta);
    }

    @Override
    public final int hashCode() {
        // tasks is hashed directly, while the two optional fields map null to 0 before the
        // multiply by 31.
        int hashCode = this.tasks.hashCode() * 31;
        String cursor = this.nextCursor;
        int hashCode2 = (hashCode + (cursor == null ? 0 : cursor.hashCode())) * 31;
        JsonObject resourceMeta = this.meta;
        return hashCode2 + (resourceMeta != null ? resourceMeta.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListTasksResult(tasks=");
        sb.append(this.tasks);
        sb.append(", nextCursor=");
        sb.append(this.nextCursor);
        sb.append(", meta=");
        // appendTail adds meta and the closing parenthesis and returns the finished text.
        return HashBuilder.appendTail(sb, this.meta, ")");
    }
}
