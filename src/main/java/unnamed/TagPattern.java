/*
 * Immutable marker pair compared by content, so two patterns built from the same strings are equal
 * and hash alike.
 */
package unnamed;

/**
 * An opening and closing marker pair that wraps thinking text in a streamed reply.
 */
public final class TagPattern {
    public final String opening;
    public final String closing;

    public TagPattern(String opening, String closing) {
        // Null checks via getClass(): a null marker throws before any field is set, which lets
        // equals and hashCode dereference both fields without checks.
        opening.getClass();
        closing.getClass();
        this.opening = opening;
        this.closing = closing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagPattern)) {
            return false;
        }
        TagPattern o = (TagPattern) other;
        return this.opening.equals(o.opening) && this.closing.equals(o.closing);
    }

    @Override
    public final int hashCode() {
        return this.opening.hashCode() * 31 + this.closing.hashCode();
    }

    @Override
    public final String toString() {
        return "TagPattern(opening=" + this.opening + ", closing=" + this.closing + ")";
    }
}
