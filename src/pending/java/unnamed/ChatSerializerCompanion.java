/*
 * Returns the shared ChatSerializer instance whenever serializer() is called, creating nothing
 * new.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ChatSerializerCompanion {
    public final KSerializer serializer() {
        return ChatSerializer.INSTANCE;
    }
}
