package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of the token-usage record (Attachment.java, printed as TokenUsageRecord): hands out
 * its serializer.
 */
public final class TokenUsageRecordCompanion {
    public final KSerializer serializer() {
        // This always returns the one shared instance, so the descriptor is built once.
        return TokenUsageRecordSerializer.INSTANCE;
    }
}
