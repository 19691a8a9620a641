package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The lazily built serializers of the token-usage record, by the kinds ProviderFactory gives them:
 * 8 the cache-status enum, 11 the details list, 12 the record's cache-status element.
 */
public final class TokenUsageSerializers implements ValueSource {
    public final int kind;

    public TokenUsageSerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // Kinds 8 and 11 build a new serializer on every call. An unknown kind throws rather than
        // returning null.
        switch (this.kind) {
            case 8:
                // The constants' declaration order gives the descriptor's element order.
                return new EnumSerializer("cn.bellaza.chatwithchat.data.token.TokenCacheStatus", Availability.values());
            case 11:
                return new ArrayListSerializer(CachedTokenSerializer.INSTANCE);
            case 12:
                return Availability.Companion.serializer();
            default:
                throw new IllegalArgumentException("No token-usage serializer of kind " + this.kind);
        }
    }
}
