/*
 * Companion whose serializer() always returns CallToolResultSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class StoredEventCompanion {
    public final KSerializer serializer() {
        return CallToolResultSerializer.INSTANCE;
    }
}
