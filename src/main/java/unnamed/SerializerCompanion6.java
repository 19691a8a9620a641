/*
 * Returns the shared GenerateContentRequestSerializer.INSTANCE each time a KSerializer is
 * requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion6 {
    public final KSerializer serializer() {
        return GenerateContentRequestSerializer.INSTANCE;
    }
}
