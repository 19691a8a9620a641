package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Serializer of an MCP sampling message (the messages of a CreateMessageRequest's params). A sampling
 * message has the prompt message's shape, role and content (text, image or audio block), so it is
 * the prompt message serializer, which keeps the content block as its JSON object.
 */
public final class ItemSerializer {
    public static final KSerializer INSTANCE = RecordSerializer.INSTANCE;
    /** The same serializer under the name the companions read. */
    public static final KSerializer instance = INSTANCE;

    private ItemSerializer() {
    }
}
