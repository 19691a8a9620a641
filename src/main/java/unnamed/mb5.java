package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ProgressNotificationParams} exposing its serializer.
 */
public final class mb5 {
    public final KSerializer serializer() {
        return lb5.a;
    }
}
