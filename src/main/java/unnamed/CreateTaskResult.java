package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Result of a request run as a task: the created task (required) and an optional _meta.
 */
public final class CreateTaskResult implements ToolResult {
    public final Task task;
    public final JsonObject meta;

    public CreateTaskResult(Task task, JsonObject meta) {
        this.task = task;
        this.meta = meta;
    }

    /** Deserialization constructor: bit 1 task (required), bit 2 _meta. */
    public CreateTaskResult(int seen, Task task, JsonObject meta) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFields(seen, 1, CreateTaskResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.task = task;
        this.meta = (seen & 2) == 0 ? null : meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateTaskResult)) {
            return false;
        }
        CreateTaskResult that = (CreateTaskResult) other;
        return this.task.equals(that.task) && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        return this.task.hashCode() * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateTaskResult(task=" + this.task + ", meta=" + this.meta + ")";
    }
}
