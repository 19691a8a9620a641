package unnamed;

/** Where a tool call of the room's answer stands, as the tool-call list draws it (ToolCallList.kt). */
public enum ToolCallStatus {
    /**
     * Adding or reordering constants changes ordinal() and the order values() returns.
     */
    Running,
    Completed,
    Failed;
}
