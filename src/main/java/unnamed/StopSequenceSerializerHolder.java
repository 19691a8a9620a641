/*
 * Returns the single UsageDeltaSerializer instance as this holder's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StopSequenceSerializerHolder {
    public final KSerializer serializer() {
        return UsageDeltaSerializer.INSTANCE;
    }
}
