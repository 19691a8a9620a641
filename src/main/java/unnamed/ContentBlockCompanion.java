package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ContentBlock: hands out its serializer.
 */
public final class ContentBlockCompanion {
    /**
     * Returns the one shared ContentBlockSerializer, not a new serializer per call.
     */
    public final KSerializer serializer() {
        return ContentBlockSerializer.INSTANCE;
    }
}
