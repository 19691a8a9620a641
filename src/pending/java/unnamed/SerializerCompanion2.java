/*
 * Exposes RecordSerializer.INSTANCE, cast to KSerializer, to callers that ask for a serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        KSerializer serializer = (KSerializer)RecordSerializer.INSTANCE;
        return serializer;
    }
}
