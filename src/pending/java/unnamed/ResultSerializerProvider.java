/*
 * Returns the one shared ElicitRequestFormParamsSerializer.INSTANCE from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ResultSerializerProvider {
    public final KSerializer serializer() {
        return ElicitRequestFormParamsSerializer.INSTANCE;
    }
}
