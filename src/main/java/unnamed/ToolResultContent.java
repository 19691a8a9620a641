package unnamed;

/**
 * An Anthropic tool_result content block: the output of the tool call whose tool_use block had
 * the id toolUseId; isError marks a failed call (left out when null).
 */
public final class ToolResultContent extends SuperBase {
    public final String toolUseId;
    public final String content;
    public final Boolean isError;

    public ToolResultContent(String toolUseId, String content, Boolean isError) {
        // getClass() makes a null toolUseId or content throw NullPointerException here; isError
        // may be null.
        toolUseId.getClass();
        content.getClass();
        this.toolUseId = toolUseId;
        this.content = content;
        this.isError = isError;
    }

    /** Deserialization constructor: bits 0 and 1 mark the required tool_use_id and content. */
    public ToolResultContent(int seen, String toolUseId, String content, Boolean isError) {
        // Both required bits must be set. For example, seen 5 (tool_use_id and is_error) lacks
        // content and fails the check.
        if (3 != (seen & 3)) {
            CoroutineUtils.throwMissingFieldException(seen, 3, ToolResultContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.toolUseId = toolUseId;
        this.content = content;
        // Bit 2 clear means is_error was absent, so it stays null and is left out again on
        // serialization.
        this.isError = (seen & 4) == 0 ? null : isError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolResultContent)) {
            return false;
        }
        ToolResultContent that = (ToolResultContent) other;
        return Objects2.areEqual(this.toolUseId, that.toolUseId) && Objects2.areEqual(this.content, that.content) && Objects2.areEqual(this.isError, that.isError);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash over the fields of equals; a null isError counts as 0.
        return (this.toolUseId.hashCode() * 31 + this.content.hashCode()) * 31 + (this.isError == null ? 0 : this.isError.hashCode());
    }

    @Override
    public final String toString() {
        return "ToolResultContent(toolUseId=" + this.toolUseId + ", content=" + this.content + ", isError=" + this.isError + ")";
    }
}
