package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of MemoryConversationMessage; it hands out the serializer. */
public final class MemoryConversationMessageCompanion {
    /**
     * Always returns the one shared serializer instance.
     */
    public final KSerializer serializer() {
        return MemoryConversationMessageSerializer.INSTANCE;
    }
}
