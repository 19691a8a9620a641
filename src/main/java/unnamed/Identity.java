/*
 * A value type whose equality, hash and text form all come from its single int id, so Identity(3)
 * equals any other Identity(3).
 */
package unnamed;

/** An identity known by its numeric id. */
public final class Identity {
    public final int id;

    public Identity(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Identity && this.id == ((Identity) obj).id);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "Identity(id=" + this.id + ")";
    }
}
