/*
 * Supplies the shared singleton serializer for response input content.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider15 {
    public final KSerializer serializer() {
        return ResponseInputContentSerializer.INSTANCE;
    }
}
