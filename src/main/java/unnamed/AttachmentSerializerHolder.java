/*
 * Hands out the shared ChatCompletionChunkSerializer instance as a kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AttachmentSerializerHolder {
    public final KSerializer serializer() {
        return ChatCompletionChunkSerializer.INSTANCE;
    }
}
