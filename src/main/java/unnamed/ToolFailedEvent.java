package unnamed;

/**
 * Emitted when a tool call failed or was refused: the tool name, the error text shown for it and
 * the error code (null for calls refused before they ran).
 */
public final class ToolFailedEvent extends ChatEvent {
    public final String toolName;
    public final String message;
    public final String errorCode;

    public ToolFailedEvent(String toolName, String message, String errorCode) {
        super();
        // toolName and message must not be null. errorCode may be null for a call refused before
        // it ran.
        toolName.getClass();
        message.getClass();
        this.toolName = toolName;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolFailedEvent)) {
            return false;
        }
        ToolFailedEvent other = (ToolFailedEvent) obj;
        // errorCode is compared null-safely, and two null codes count as equal.
        return this.toolName.equals(other.toolName) && this.message.equals(other.message)
                && java.util.Objects.equals(this.errorCode, other.errorCode);
    }

    @Override
    public final int hashCode() {
        int hash = (this.toolName.hashCode() * 31 + this.message.hashCode()) * 31;
        // A null errorCode adds 0 to the hash.
        return hash + (this.errorCode == null ? 0 : this.errorCode.hashCode());
    }

    @Override
    public final String toString() {
        return "ToolFailed(toolName=" + this.toolName + ", message=" + this.message + ", errorCode=" + this.errorCode + ")";
    }
}
