package unnamed;

import kotlinx.serialization.Serializable;

/**
 * A notification whose method none of the method tables knows (the SDK's CustomNotification): the
 * notification serializer falls back to it, so an unknown notification is kept instead of failing.
 */
@Serializable
public final class DefaultPolymorphicSerializer implements JsonRpcRequest {
    public static final DefaultPolymorphicSerializerCompanion Companion = new DefaultPolymorphicSerializerCompanion();
    public final ValueWrapper2 method;
    public final BaseNotificationParams params;

    /** seen: bit 1 method (required), bit 2 params (absent params become null). */
    public DefaultPolymorphicSerializer(int seen, ValueWrapper2 method, BaseNotificationParams params) {
        if (1 != (seen & 1)) {
            Parser.throwMissingFields(seen, 1, CustomNotificationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.method = method;
        this.params = (seen & 2) == 0 ? null : params;
    }

    @Override
    public ValueWrapper2 getMethod() {
        return this.method;
    }

    @Override
    public BaseParams getParams() {
        return this.params;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultPolymorphicSerializer)) {
            return false;
        }
        DefaultPolymorphicSerializer that = (DefaultPolymorphicSerializer) other;
        return FlowUtils.areEqual(this.method, that.method) && FlowUtils.areEqual(this.params, that.params);
    }

    @Override
    public int hashCode() {
        return this.method.hashCode() * 31 + (this.params == null ? 0 : this.params.hashCode());
    }

    @Override
    public String toString() {
        return "CustomNotification(method=" + this.method + ", params=" + this.params + ")";
    }
}
