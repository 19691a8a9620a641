/*
 * Returns the shared CancelledNotificationSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class CompanionSerializer {
    public final KSerializer serializer(){
        return CancelledNotificationSerializer.INSTANCE;
    }
}
