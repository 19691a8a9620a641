/*
 * Immutable holder that pairs a ConfigSource with enabled and visible flags.
 */
package unnamed;

public final class ConfigFlags {
    public final ConfigSource config;
    public final boolean enabled;
    public final boolean visible;

    public ConfigFlags(ConfigSource config, boolean enabled, boolean visible) {
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
    }
}
