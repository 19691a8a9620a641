/*
 * Holds a Java version as a name string and a number, compared and hashed by both.
 */
package unnamed;

/**
 * The running Java version read from "java.version" (ktor's TLS PlatformVersion): the part before
 * the first '-' or '_' and the number after it (-1 when there is none), e.g. "21_5" gives ("21", 5).
 */
public final class JavaVersion {
    /** The minimal supported version, used when the version string cannot be read. */
    public static final JavaVersion MINIMAL_SUPPORTED = new JavaVersion("1.6.0", 0);

    public final String name;
    public final int number;

    public JavaVersion(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaVersion)) {
            return false;
        }
        JavaVersion that = (JavaVersion) other;
        // name must not be null, because equals and hashCode both call methods on it.
        return this.number == that.number && this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; for example, ("21", 5) hashes to "21".hashCode() * 31 + 5.
        return this.name.hashCode() * 31 + this.number;
    }

    @Override
    public String toString() {
        return "JavaVersion(name=" + this.name + ", number=" + this.number + ")";
    }
}
