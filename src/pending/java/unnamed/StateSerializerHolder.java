/*
 * Fetches StateModel's serializer from its lazy holder on each call, casting the stored Object to
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns StateModel's lazily created serializer.
 */
public final class StateSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) StateModel.serializer.getValue();
    }
}
