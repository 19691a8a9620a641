/*
 * Pairs an Identity with a string key as a value object. Two entries are equal only when both
 * parts are equal.
 */
package unnamed;

public final class IdentityKey {
    public final Identity value;
    public final String key;

    public IdentityKey(Identity identity, String key) {
        this.value = identity;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey other = (IdentityKey) obj;
        if (this.value.equals(other.value) && this.key.equals(other.key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the identity's id field and the key string, so both value and key must be
        // non-null.
        return this.key.hashCode() + (Integer.hashCode(this.value.id) * 31);
    }

    @Override
    public final String toString() {
        return "Entry(identity=" + this.value + ", key=" + this.key + ")";
    }
}
