package unnamed;

/**
 * A node of a parsed YAML document (scalar, sequence or mapping). complete marks a node that is
 * built in two steps: the empty container is made first and filled after its children, which lets
 * recursive structures refer back to it.
 */
public abstract class StateRecord {
    /**
     * Stays false until the container's children are filled in; an empty container can be
     * referenced before then.
     */
    public String tag;
    public boolean complete;

    public StateRecord(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so a subclass shows its own name here without overriding.
        return "<" + getClass().getName() + " (tag=" + this.tag + ")>";
    }
}
