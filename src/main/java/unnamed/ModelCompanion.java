/*
 * Returns the serializer held in SerialCompanion's lazy value, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SerialCompanion.lazySerializer.getValue();
    }
}
