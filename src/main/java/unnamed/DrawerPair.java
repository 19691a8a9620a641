/*
 * Holds two values as an immutable pair whose equality and hash compare both parts by value, null
 * parts included.
 */
package unnamed;

/**
 * A pair of two values (first, second); equal when both parts are equal.
 */
public final class DrawerPair {
    public final Object first;
    public final Object second;

    public DrawerPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof and returns false.
        if (!(other instanceof DrawerPair)) {
            return false;
        }
        DrawerPair pair = (DrawerPair) other;
        return java.util.Objects.equals(this.first, pair.first) && java.util.Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        // Example: part hashes 2 and 5 give 2 * 31 + 5 = 67; a null part counts as 0.
        return java.util.Objects.hashCode(this.first) * 31 + java.util.Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
