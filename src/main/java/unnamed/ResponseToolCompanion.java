package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ResponseTool: its serializer. */
public final class ResponseToolCompanion {
    /**
     * This returns the shared ResponseToolSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return ResponseToolSerializer.INSTANCE;
    }
}
