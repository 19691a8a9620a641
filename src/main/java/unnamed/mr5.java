package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * The MCP role of a message's author (io.modelcontextprotocol.kotlin.sdk.types.Role), written as
 * "user" or "assistant". Its serializer is built once by SerializerFactory kind 15 and read through
 * Companion (SerializerFactory kind 17).
 */
public enum mr5 {
    User,
    Assistant;

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(15));
    public static final RoleCompanion Companion = new RoleCompanion();

    /** Companion of the MCP role: its serializer. */
    public static final class RoleCompanion {
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
