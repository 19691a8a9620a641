/*
 * Holds one shared PlatformFilter, built once during class initialization from
 * PlatformOptions.DEFAULT.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final PlatformFilter DEFAULT;

    static {
        PlatformOptions platformOptions = PlatformOptions.DEFAULT;
        DEFAULT = new PlatformFilter(platformOptions);
    }
}
