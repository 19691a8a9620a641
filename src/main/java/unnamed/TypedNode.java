/*
 * Value object pairing a ChannelKey range with an EventListener type, with equality and hashing
 * over both fields.
 */
package unnamed;

public final class TypedNode {
    public final ChannelKey range;
    public final EventListener type;

    public TypedNode(ChannelKey range, EventListener type) {
        // Throws a NullPointerException when type is null; range gets no such check.
        type.getClass();
        this.range = range;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof TypedNode && range.equals(((TypedNode) o).range) && Objects2.equal(type, ((TypedNode) o).type);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        ChannelKey range = this.range;
        EventListener type = this.type;
        // Computes 31 * range hash + type hash, matching the two fields that equals compares.
        int result = range.hashCode();
        result = 31 * result;
        result += type.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Node(range=" + range + ", type=" + type + ")";
    }
}
