/*
 * Companion that returns the single GeneratedClassSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GeneratedClassCompanion {
    public final KSerializer serializer() {
        return GeneratedClassSerializer.INSTANCE;
    }
}
