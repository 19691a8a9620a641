package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of MessageDeltaResponseChunk: hands out its serializer.
 */
public final class ChunkCompanion {
    /**
     * The same shared serializer instance is returned on every call.
     */
    public final KSerializer serializer() {
        return MessageDeltaResponseChunkSerializer.INSTANCE;
    }
}
