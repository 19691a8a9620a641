/*
 * Holds a mutable int location, where Integer.MIN_VALUE marks no location, and prints it after the
 * default object text.
 */
package unnamed;

public final class Location2 {
    public int location;

    public Location2(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendLast(new StringBuilder().append(super.toString()).append("{ location = "), this.location, " }");
    }
}
