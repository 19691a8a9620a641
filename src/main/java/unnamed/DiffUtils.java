package unnamed;

/**
 * The thinking level a room keeps when the user picks another model (ChatActionHandler kind 0):
 * the same rule as the chat list's model selection (ModeResolver), on the room's scale
 * (ModelDescriptor, the same ordinals as Config).
 */
public final class DiffUtils {
    private DiffUtils() {
    }

    /** The level kept for the model on the platform: AUTO when there is none. */
    public static ModelDescriptor withModel(PlatformConfig platform, ModelDescriptor current, String modelId) {
        Config resolved = ModeResolver.resolve(platform, Config.of(current), modelId);
        // The mapping goes by ordinal, so Config and ModelDescriptor must keep their constants in
        // the same order. A null resolution becomes AUTO.
        return ModelDescriptor.values()[(resolved == null ? Config.AUTO : resolved).ordinal()];
    }
}
