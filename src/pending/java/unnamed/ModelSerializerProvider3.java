/*
 * Supplies the shared singleton model serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ModelSerializerProvider3 {
    public final KSerializer serializer() {
        return ModelSerializer3.INSTANCE;
    }
}
