/*
 * Chat event announcing that a tool has started, carrying the tool name and a label, with value
 * equality over both.
 */
package unnamed;

public final class ToolStartedEvent extends ChatEvent {
    public final String label;
    public final String toolName;

    public ToolStartedEvent(String toolName, String label) {
        super();
        // Only toolName is null-checked here; equals and hashCode call methods on label, so label
        // must be non-null.
        toolName.getClass();
        this.toolName = toolName;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolStartedEvent)) {
            return false;
        }
        ToolStartedEvent toolStartedEvent = (ToolStartedEvent) obj;
        return Objects2.equal(this.toolName, toolStartedEvent.toolName) && this.label.equals(toolStartedEvent.label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + (this.toolName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed form uses the prefix ToolStarted rather than the class name.
        return StringFormatter.concatFive("ToolStarted(toolName=", this.toolName, ", label=", this.label, ")");
    }
}
