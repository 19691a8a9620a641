package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of FunctionCallArgumentsDeltaEvent: hands out its serializer.
 */
public final class FunctionCallArgumentsDeltaEventCompanion {
    /**
     * Always the one shared instance, never a new serializer.
     */
    public final KSerializer serializer() {
        return FunctionCallArgumentsDeltaEventSerializer.INSTANCE;
    }
}
