/*
 * Hands the shared SummaryPartSerializer.INSTANCE to any caller asking for a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SummaryPartSerializerHolder {
    public final KSerializer serializer() {
        return SummaryPartSerializer.INSTANCE;
    }
}
