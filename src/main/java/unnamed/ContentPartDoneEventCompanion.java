package unnamed;

import kotlinx.serialization.KSerializer;

/** ContentPartDoneEvent's companion: hands out its generated serializer. */
public final class ContentPartDoneEventCompanion {
    /**
     * Returns the shared ContentPartDoneSerializer, not a new instance per call.
     */
    public final KSerializer serializer() {
        return ContentPartDoneSerializer.INSTANCE;
    }
}
