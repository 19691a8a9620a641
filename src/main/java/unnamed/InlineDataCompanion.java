package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of InlineData: hands out its serializer.
 */
public final class InlineDataCompanion {
    /**
     * Returns the one shared InlineDataSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return InlineDataSerializer.INSTANCE;
    }
}
