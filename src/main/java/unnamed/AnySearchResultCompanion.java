/*
 * Returns the shared AnySearchResultSerializer instance each time serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AnySearchResultCompanion {
    public final KSerializer serializer() {
        return AnySearchResultSerializer.INSTANCE;
    }
}
