package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ImageUrlContent: hands out its serializer.
 */
public final class ImageUrlContentCompanion {
    public final KSerializer serializer() {
        return ImageUrlContentSerializer.INSTANCE;
    }
}
