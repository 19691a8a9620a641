package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of MessageStickerRef: hands out its serializer.
 */
public final class MessageStickerRefCompanion {
    public final KSerializer serializer() {
        return MessageStickerRefSerializer.INSTANCE;
    }
}
