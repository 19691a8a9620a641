package unnamed;

/**
 * State of an MCP task, written as "working", "input_required", "completed", "failed" or
 * "cancelled".
 */
public enum TaskStatus {
    Working,
    InputRequired,
    Completed,
    Failed,
    Cancelled;

    public static final TaskStatusCompanion Companion = new TaskStatusCompanion();
}
