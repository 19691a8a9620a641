/*
 * Holds a scroll position as a turn key plus an integer offset, compared by value so that two
 * anchors with the same key and offset are interchangeable.
 */
package unnamed;

public final class ChatScrollAnchor {
    public final String turnKey;
    public final int offset;

    public ChatScrollAnchor(String turnKey, int offset) {
        this.turnKey = turnKey;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatScrollAnchor)) {
            return false;
        }
        ChatScrollAnchor other = (ChatScrollAnchor) obj;
        if (this.turnKey.equals(other.turnKey) && this.offset == other.offset) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal anchors always get equal
        // hashes. turnKey must be non-null here and in equals.
        return Integer.hashCode(this.offset) + (this.turnKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashBuilder.formatWithInt(this.offset, "ChatScrollAnchor(turnKey=", this.turnKey, ", offset=", ")");
    }
}
