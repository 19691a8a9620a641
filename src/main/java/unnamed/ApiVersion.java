/*
 * Holds an API version name with a minor number. CURRENT is "1.6.0" with minor 0, and the
 * constructor dereferences the name, so a null name throws.
 */
package unnamed;

public final class ApiVersion {
    public static final ApiVersion CURRENT = new ApiVersion("1.6.0", 0);

    public final String name;

    public final int minor;

    public ApiVersion(String version, int minor) {
        version.getClass();
        this.name = version;
        this.minor = minor;
    }
}
