/*
 * Read-only map entry that also carries next and previous links, for use in a doubly linked chain
 * of entries.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public LinkedEntry next;
    public LinkedEntry previous;
    public final EntryValue value;

    public LinkedEntry(EntryKey entryKey, EntryValue entryValue) {
        this.key = entryKey;
        this.value = entryValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LinkedEntry) {
            LinkedEntry linkedEntry = (LinkedEntry) obj;
            // Keys are compared with equals but values by identity, so two entries with equal but
            // distinct value objects differ.
            return this.key.equals(linkedEntry.key) && this.value == linkedEntry.value;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the value and key hashes, the combination Map.Entry specifies; both must be
        // non-null.
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
