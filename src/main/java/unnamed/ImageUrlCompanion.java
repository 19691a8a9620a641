package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ImageUrl: hands out its serializer.
 */
public final class ImageUrlCompanion {
    /**
     * Returns the one shared ImageUrlSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return ImageUrlSerializer.INSTANCE;
    }
}
