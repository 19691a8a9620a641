/*
 * Picks the deserializer for a JSON-RPC request from the method name in its JSON. The primary
 * lazily built method-to-serializer map is tried first, then the secondary one, and if neither
 * matches the default polymorphic serializer is used.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import java.util.Map;

public final class SealedTypeSerializer extends JsonContentPolymorphicSerializer {
    public static final SealedTypeSerializer INSTANCE = new SealedTypeSerializer(Reflection.getOrCreateKotlinClass(JsonRpcRequest.class));

    @Override
    public final KSerializer selectDeserializer(JsonElement element) {
        // A null element fails here before any lookup.
        element.getClass();
        String methodName = ClassPackageRoot.getMethodName(element);
        KSerializer found = null;
        // Without a method name, both maps are skipped and the default serializer is returned.
        if (methodName != null) {
            Map map = (Map) ClassPackageRoot.primarySerializersByMethod.getValue();
            found = (KSerializer) map.get(methodName);
        }

        if (found == null) {
            // The method name is read again from the same element for the secondary lookup.
            String methodName2 = ClassPackageRoot.getMethodName(element);
            if (methodName2 != null) {
                Map lazyMap = (Map) ClassPackageRoot.secondarySerializersByMethod.getValue();
                found = (KSerializer) lazyMap.get(methodName2);
            }
            if (found == null) {
                return (KSerializer) DefaultPolymorphicSerializer.Companion.serializer();
            }
            return found;
        }

        return found;
    }

    public SealedTypeSerializer(KClass baseClass) { super(baseClass); }
}
