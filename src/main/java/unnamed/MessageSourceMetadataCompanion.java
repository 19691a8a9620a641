package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of MessageSourceMetadata: hands out its generated serializer.
 */
public final class MessageSourceMetadataCompanion {
    /**
     * Returns the single shared serializer instance on every call.
     */
    public final KSerializer serializer() {
        return MessageSourceMetadataSerializer.INSTANCE;
    }
}
