package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The MCP notifications/cancelled notification: either side cancels a request it sent earlier.
 */
@Serializable
public final class CancelledNotification implements JsonRpcRequest {
    public static final CancelledNotificationCompanion Companion = new CancelledNotificationCompanion();
    public final CancelledNotificationParams params;
    public final ValueWrapper2 method;

    /**
     * Bit 0 of seen marks params as present (required), bit 1 marks method (defaults to
     * NotificationsMessage).
     */
    public CancelledNotification(int seen, CancelledNotificationParams params, ValueWrapper2 method) {
        if (1 != (seen & 1)) {
            Parser.throwMissingFields(seen, 1, CancelledNotificationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.params = params;
        if ((seen & 2) == 0) {
            this.method = KnownMethod.NotificationsCancelled;
        } else {
            this.method = method;
        }
    }

    public CancelledNotification(CancelledNotificationParams params) {
        this(1, params, null);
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
    public int hashCode() {
        // Equality and hash ignore method, as for the other notifications.
        return this.params.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CancelledNotification && FlowUtils.areEqual(this.params, ((CancelledNotification) other).params);
    }

    @Override
    public String toString() {
        return "CancelledNotification(params=" + this.params + ")";
    }
}
