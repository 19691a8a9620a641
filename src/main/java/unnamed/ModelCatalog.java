package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The thinking levels a platform's model takes (EditorActionHandler 10, the room's thinking-level switch): every
 * known platform's model takes every level (the first commit keeps no per-model list); a chosen level is kept to one
 * the platform takes by ModeResolver.
 */
public final class ModelCatalog {
    private ModelCatalog() {
    }

    /** The model's entry: the levels it takes (empty: no thinking-level choice). */
    public static Entry findModel(PlatformConfig platform, String modelId) {
        modelId.getClass();
        // A null platform gives an empty list, so there is no level choice; any platform gets
        // every Config value.
        return new Entry(platform != null ? Arrays.asList(Config.values()) : Collections.emptyList());
    }

    /** The chosen level as the room keeps it (ModelDescriptor), kept to what the platform takes. */
    public static ModelDescriptor toSafeConfig(PlatformConfig platform, Config config, String modelId) {
        // Maps by ordinal, so ModelDescriptor must declare its values in Config's order and have
        // at least as many, or this picks the wrong level or throws.
        return ModelDescriptor.values()[ModeResolver.resolve(platform, config, modelId).ordinal()];
    }

    public static final class Entry {
        public final List models;

        public Entry(List models) {
            this.models = models;
        }
    }
}
