/*
 * serializer() returns the shared ProgressNotificationSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return ProgressNotificationSerializer.INSTANCE;
    }
}
