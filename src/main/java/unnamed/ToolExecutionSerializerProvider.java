package unnamed;

import kotlinx.serialization.KSerializer;

/** ActorType's companion: the serializer of the tool message role (Model, Tool). */
public final class ToolExecutionSerializerProvider {
    public final KSerializer serializer() {
        // The serializer is built on first use, and the same instance is returned after that.
        return (KSerializer) ActorType.serializerLazy.getValue();
    }
}
