/*
 * Supplies a serializer by returning OpenAIErrorSerializer's shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OutputTokensDetailsCompanion {
    public final KSerializer serializer() {
        return OpenAIErrorSerializer.INSTANCE;
    }
}
