/*
 * Returns the shared FunctionCallSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanionSerializer {
    public final KSerializer serializer(){
        return FunctionCallSerializer.INSTANCE;
    }
}
