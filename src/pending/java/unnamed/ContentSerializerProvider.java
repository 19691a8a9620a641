/*
 * Exposes the shared serializer stored in ro3.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerProvider {

    public final KSerializer serializer() {
        return ro3.a;
    }
}
