package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link f82} exposing its serializer.
 */
public final class GetTaskRequestCompanion {
    public final KSerializer serializer() {
        return GetTaskRequestSerializer.Instance;
    }
}
