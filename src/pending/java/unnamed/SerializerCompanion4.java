/*
 * Holds one shared accessor whose serializer method hands out the PrimitiveSchemaSerializer
 * singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerCompanion4 {
    /**
     * Created once at class load, so every caller shares this object.
     */
    public static final SerializerCompanion4 INSTANCE = new SerializerCompanion4();

    /**
     * Always returns the shared PrimitiveSchemaSerializer instance.
     */
    public final KSerializer serializer() {
        return PrimitiveSchemaSerializer.INSTANCE;
    }
}
