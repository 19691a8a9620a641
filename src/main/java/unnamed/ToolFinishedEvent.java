/*
 * A value event emitted after a tool call succeeds, carrying the tool name and its progress label,
 * with equality over both.
 */
package unnamed;

/** Emitted when a tool call finished without error: the tool name and the progress label it ran under. */
public final class ToolFinishedEvent extends ChatEvent {
    public final String label;
    public final String toolName;

    public ToolFinishedEvent(String toolName, String label) {
        super();
        // getClass() throws NullPointerException on null, so both fields are always set.
        toolName.getClass();
        label.getClass();
        this.toolName = toolName;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolFinishedEvent)) {
            return false;
        }
        ToolFinishedEvent other = (ToolFinishedEvent) obj;
        return this.toolName.equals(other.toolName) && this.label.equals(other.label);
    }

    @Override
    public final int hashCode() {
        // Hashes toolName times 31 plus label, over the same two fields equals compares.
        return this.label.hashCode() + (this.toolName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToolFinished(toolName=" + this.toolName + ", label=" + this.label + ")";
    }
}
