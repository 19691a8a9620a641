package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * The result of tasks/get: the state of one task (id, status and its message, creation and update
 * times, time to live, suggested poll interval) and an optional _meta.
 */
public final class GetTaskResult implements ToolResult {
    public static final GetTaskResultCompanion Companion = new GetTaskResultCompanion();
    /** Slot 1 (status) is the TaskStatus enum serializer, built on first use. */
    public static final LazyValue[] childSerializers = new LazyValue[]{null,
            Lazies.create(LazyMode.PUBLICATION, (kotlin.jvm.functions.Function0) TaskStatus.Companion::serializer), null, null, null, null, null, null};
    public final String taskId;
    public final TaskStatus status;
    public final String statusMessage;
    public final String createdAt;
    public final String lastUpdatedAt;
    public final Long ttl;
    public final Long pollInterval;
    public final JsonObject meta;

    /** seen: bit i for element i; taskId, status, createdAt, lastUpdatedAt and ttl (59) are required. */
    public GetTaskResult(int seen, String taskId, TaskStatus status, String statusMessage, String createdAt, String lastUpdatedAt,
            Long ttl, Long pollInterval, JsonObject meta) {
        if (59 != (seen & 59)) {
            Parser.throwMissingFields(seen, 59, GetTaskResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.taskId = taskId;
        this.status = status;
        this.statusMessage = (seen & 4) == 0 ? null : statusMessage;
        this.createdAt = createdAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.ttl = ttl;
        this.pollInterval = (seen & 64) == 0 ? null : pollInterval;
        this.meta = (seen & 128) == 0 ? null : meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetTaskResult)) {
            return false;
        }
        GetTaskResult that = (GetTaskResult) other;
        return this.taskId.equals(that.taskId) && this.status == that.status && Objects2.areEqual(this.statusMessage, that.statusMessage)
                && this.createdAt.equals(that.createdAt) && this.lastUpdatedAt.equals(that.lastUpdatedAt)
                && Objects2.areEqual(this.ttl, that.ttl) && Objects2.areEqual(this.pollInterval, that.pollInterval)
                && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        int hash = this.taskId.hashCode() * 31 + this.status.hashCode();
        hash = hash * 31 + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
        hash = (hash * 31 + this.createdAt.hashCode()) * 31 + this.lastUpdatedAt.hashCode();
        hash = hash * 31 + (this.ttl == null ? 0 : this.ttl.hashCode());
        hash = hash * 31 + (this.pollInterval == null ? 0 : this.pollInterval.hashCode());
        return hash * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "GetTaskResult(taskId=" + this.taskId + ", status=" + this.status + ", statusMessage=" + this.statusMessage
                + ", createdAt=" + this.createdAt + ", lastUpdatedAt=" + this.lastUpdatedAt + ", ttl=" + this.ttl
                + ", pollInterval=" + this.pollInterval + ", meta=" + this.meta + ")";
    }
}
