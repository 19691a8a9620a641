/*
 * Companion accessor returning the shared ElicitRequestUrlParamsSerializer instance as a
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ElicitRequestUrlParamsCompanion {
    public final KSerializer serializer() {
        return ElicitRequestUrlParamsSerializer.INSTANCE;
    }
}
