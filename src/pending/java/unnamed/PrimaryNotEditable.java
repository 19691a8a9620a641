/*
 * A stateless marker value: every instance equals every other, all share one fixed hash code, and
 * each prints as its class name.
 */
package unnamed;

public final class PrimaryNotEditable {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrimaryNotEditable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1790663445;
    }

    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
