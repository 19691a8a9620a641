/*
 * Returns the ActorType serializer held in its lazily created value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActorTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ActorType.serializerLazy.getValue();
    }
}
