package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held lazily by SealedSerializableBase.
 */
public final class TasksSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) SealedSerializableBase.serializer.getValue();
    }
}
