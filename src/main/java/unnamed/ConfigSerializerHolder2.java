package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link UntitledSingleSelectEnumSchema} exposing its serializer.
 */
public final class ConfigSerializerHolder2 {
    public final KSerializer serializer() {
        return UntitledSingleSelectEnumSchemaSerializer.INSTANCE;
    }
}
