/*
 * Value type pairing a non-null type string with an entries list; equality, hashing and the string
 * form all come from both fields, so sections with equal type and equal entries behave as the same
 * map key.
 */
package unnamed;

import java.util.List;

/**
 * Projection of a type-specific memory section.
 */
public final class MemoryProjectionSection {
    public final String type;
    public final List entries;

    public MemoryProjectionSection(String type, List list) {
        // A null type fails here with NullPointerException.
        type.getClass();
        this.type = type;
        this.entries = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MemoryProjectionSection) {
                MemoryProjectionSection other2 = (MemoryProjectionSection) other;
                if (Objects2.areEqual(this.type, other2.type) && this.entries.equals(other2.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MemoryProjectionSection(type=" + this.type + ", entries=" + this.entries + ")";
    }
}
