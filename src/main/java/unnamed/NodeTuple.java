/*
 * Immutable pair of a key and a value StateRecord node, with a bracketed toString showing both.
 */
package unnamed;

public final class NodeTuple {
    public final StateRecord keyNode;
    public final StateRecord valueNode;

    public NodeTuple(StateRecord keyNode, StateRecord valueNode) {
        // Only valueNode is checked; a null one never reaches the fields, and keyNode may be null.
        if (valueNode == null) {
            ArgumentCheck.requireNonNull("Nodes must be provided.");
            throw null;
        }

        this.keyNode = keyNode;
        this.valueNode = valueNode;
    }

    @Override
    public final String toString() {
        return "<NodeTuple keyNode=" + keyNode + "; valueNode=" + valueNode + ">";
    }
}
