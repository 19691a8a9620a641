package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ResourceTemplateReference} exposing its serializer.
 */
public final class ResourceTemplateReferenceCompanion {
    public final KSerializer serializer() {
        return ResourceTemplateReferenceSerializer.INSTANCE;
    }
}
