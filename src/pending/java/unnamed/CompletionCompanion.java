package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of the MCP completion (CompleteResult.Completion): hands out its generated serializer. */
public final class CompletionCompanion {
    /**
     * Every call returns the same shared serializer instance; nothing is created here.
     */
    public final KSerializer serializer() {
        return CompletionSerializer.INSTANCE;
    }
}
