/*
 * Exposes the shared serializer stored in rn7.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider10 {

    public final KSerializer serializer() {
        return rn7.a;
    }
}
