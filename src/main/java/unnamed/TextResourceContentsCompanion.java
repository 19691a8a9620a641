package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link TextResourceContents} exposing its serializer.
 */
public final class TextResourceContentsCompanion {
    public final KSerializer serializer() {
        return TextResourceContentsSerializer.INSTANCE;
    }
}
