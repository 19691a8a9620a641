package unnamed;

/**
 * Keeps a chosen reasoning mode to one the platform takes (the chat list's model selection runs
 * every saved or picked mode through here). A platform with reasoning turned off
 * (platform_v2.reasoning) sends no effort at all, so any mode there becomes AUTO (the provider's own
 * setting); on a reasoning platform the chosen mode stands, a missing one being AUTO.
 */
public final class ModeResolver {
    private ModeResolver() {
    }

    public static Config resolve(PlatformConfig platform, Config mode, String modelId) {
        modelId.getClass();
        if (mode == null || platform == null || !platform.reasoning) {
            return Config.AUTO;
        }
        return mode;
    }
}
