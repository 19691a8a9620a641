package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ChannelQueue} exposing its serializer.
 */
public final class ChannelQueueCompanion {
    public final KSerializer serializer() {
        return ChannelQueueSerializer.INSTANCE;
    }
}
