package unnamed;

/**
 * Keeps a chosen reasoning mode to one the platform takes (the chat list's model selection runs
 * every saved or picked mode through here): the chosen mode stands, a missing one (or one with no
 * platform) being AUTO. The first commit keeps no per-model list of levels, and nothing in it sets
 * platform_v2.reasoning, so the flag decides nothing here.
 */
public final class ModeResolver {
    private ModeResolver() {
    }

    public static Config resolve(PlatformConfig platform, Config mode, String modelId) {
        // Throws NullPointerException for a null modelId, though the result never depends on it.
        modelId.getClass();
        if (mode == null || platform == null) {
            return Config.AUTO;
        }
        return mode;
    }
}
