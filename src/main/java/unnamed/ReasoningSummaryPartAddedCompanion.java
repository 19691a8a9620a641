/*
 * Returns the shared serializer instance for the reasoning summary part-added model.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReasoningSummaryPartAddedCompanion {
    public final KSerializer serializer() {
        return ReasoningSummaryPartAddedSerializer.instance;
    }
}
