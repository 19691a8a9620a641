/*
 * Pairs a name with a code and compares both for equality, but toString returns only the name. Two
 * operations with one name and different codes therefore print alike yet are unequal.
 */
package unnamed;

/**
 * A named operation code of the Streamable HTTP session handling (for example RESUME_TOKEN, 5).
 */
public final class SessionOperation {
    public final String name;
    public final int code;

    public SessionOperation(String name, int code) {
        // The getClass() call throws NullPointerException for a null name before any field is set.
        name.getClass();
        this.name = name;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SessionOperation && code == ((SessionOperation) other).code
                && name.equals(((SessionOperation) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + code;
    }

    @Override
    public String toString() {
        return name;
    }
}
