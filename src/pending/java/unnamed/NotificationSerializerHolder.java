/*
 * Returns the shared NotificationSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class NotificationSerializerHolder {
    public final KSerializer serializer() {
        return NotificationSerializer.instance;
    }
}
