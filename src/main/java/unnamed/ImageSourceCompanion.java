package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ImageSource: hands out its serializer.
 */
public final class ImageSourceCompanion {
    public final KSerializer serializer() {
        // Returns the shared instance, so every caller gets the same serializer object.
        return ImageSourceSerializers.instance;
    }
}
