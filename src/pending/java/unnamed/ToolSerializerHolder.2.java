/*
 * Returns LoggingMessageNotificationParamsSerializer as the serializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ToolSerializerHolder {
    public final KSerializer serializer() {
        return LoggingMessageNotificationParamsSerializer.INSTANCE;
    }
}
