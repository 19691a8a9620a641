/*
 * Hands out the serializer kept in StopReason's cachedSerializer holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
    public final KSerializer serializer() {
        return (KSerializer) StopReason.cachedSerializer.getValue();
    }
}
