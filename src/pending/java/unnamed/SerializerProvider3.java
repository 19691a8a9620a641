/*
 * Returns the shared NativeChatRoundSerializer singleton every time it is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return NativeChatRoundSerializer.INSTANCE;
    }
}
