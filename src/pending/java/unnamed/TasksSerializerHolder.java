package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held lazily by SerializerHolder10.
 */
public final class TasksSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) SerializerHolder10.serializer.getValue();
    }
}
