package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Params of the MCP "notifications/tasks/status" notification: the task's id, status, optional
 * status message, creation and last-update times, time to live, optional poll interval and _meta.
 * Read and written by TaskStatusNotificationParamsSerializer.
 */
public final class TaskStatusNotificationParams implements BaseParams {
    /** Element serializers built lazily; only status (index 1) needs one. */
    public static final LazyValue[] childSerializers = {null, MutableStateKt.lazy(LazyMode.PUBLICATION, () -> TaskStatus.Companion.serializer()), null, null, null, null, null, null};

    public final String taskId;
    public final TaskStatus status;
    public final String statusMessage;
    public final String createdAt;
    public final String lastUpdatedAt;
    public final Long ttl;
    public final Long pollInterval;
    public final JsonObject meta;

    /**
     * Decoder constructor: bits of mask mark the elements read. taskId, status, createdAt,
     * lastUpdatedAt and ttl are required (mask 59); statusMessage, pollInterval and _meta stay null
     * when absent.
     */
    public TaskStatusNotificationParams(int mask, String taskId, TaskStatus status, String statusMessage, String createdAt, String lastUpdatedAt, Long ttl, Long pollInterval, JsonObject meta) {
        if ((mask & 59) != 59) {
            SerialErrors.throwMissingField(mask, 59, TaskStatusNotificationParamsSerializer.INSTANCE.getDescriptor());
        }
        this.taskId = taskId;
        this.status = status;
        this.statusMessage = (mask & 4) == 0 ? null : statusMessage;
        this.createdAt = createdAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.ttl = ttl;
        this.pollInterval = (mask & 64) == 0 ? null : pollInterval;
        this.meta = (mask & 128) == 0 ? null : meta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskStatusNotificationParams)) {
            return false;
        }
        TaskStatusNotificationParams that = (TaskStatusNotificationParams) other;
        return java.util.Objects.equals(taskId, that.taskId) && status == that.status
                && java.util.Objects.equals(statusMessage, that.statusMessage) && java.util.Objects.equals(createdAt, that.createdAt)
                && java.util.Objects.equals(lastUpdatedAt, that.lastUpdatedAt) && java.util.Objects.equals(ttl, that.ttl)
                && java.util.Objects.equals(pollInterval, that.pollInterval) && java.util.Objects.equals(meta, that.meta);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{taskId, status, statusMessage, createdAt, lastUpdatedAt, ttl, pollInterval, meta});
    }

    @Override
    public String toString() {
        return "TaskStatusNotificationParams(taskId=" + taskId + ", status=" + status + ", statusMessage=" + statusMessage
                + ", createdAt=" + createdAt + ", lastUpdatedAt=" + lastUpdatedAt + ", ttl=" + ttl + ", pollInterval=" + pollInterval
                + ", meta=" + meta + ")";
    }
}
