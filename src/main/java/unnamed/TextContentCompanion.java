package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of TextContent: hands out its serializer.
 */
public final class TextContentCompanion {
    /**
     * This always returns the shared INSTANCE; no serializer is made per call.
     */
    public final KSerializer serializer() {
        return TextContentSerializer.INSTANCE;
    }
}
