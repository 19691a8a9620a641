/*
 * Returns the shared ContentSerializer.DEFAULT instance from its serializer accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ContentCompanion {
    public final KSerializer serializer() {
        return ContentSerializer.DEFAULT;
    }
}
