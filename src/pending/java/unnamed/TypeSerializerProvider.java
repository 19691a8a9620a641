/*
 * Returns the one shared ResourceTemplateSerializer.INSTANCE from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class TypeSerializerProvider {
    public final KSerializer serializer() {
        return ResourceTemplateSerializer.INSTANCE;
    }
}
