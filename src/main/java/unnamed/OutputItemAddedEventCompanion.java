package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of OutputItemAddedEvent: hands out its serializer.
 */
public final class OutputItemAddedEventCompanion {
    public final KSerializer serializer() {
        // This is always the one shared instance, so no descriptor is built per call.
        return OutputItemAddedEventSerializer.INSTANCE;
    }
}
