package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The MCP notifications/progress notification: progress of a long-running request.
 */
@Serializable
public final class ProgressNotification implements JsonRpcRequest {
    public static final ProgressNotificationCompanion Companion = new ProgressNotificationCompanion();
    public final ProgressNotificationParams params;
    public final ValueWrapper2 method;

    /**
     * Bit 0 of seen marks params as present (required), bit 1 marks method (defaults to
     * NotificationsProgress).
     */
    public ProgressNotification(int seen, ProgressNotificationParams params, ValueWrapper2 method) {
        if (1 != (seen & 1)) {
            Parser.throwMissingFields(seen, 1, ProgressNotificationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.params = params;
        if ((seen & 2) == 0) {
            this.method = KnownMethod.NotificationsProgress;
        } else {
            this.method = method;
        }
    }

    public ProgressNotification(ProgressNotificationParams params) {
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
        return other instanceof ProgressNotification && FlowUtils.areEqual(this.params, ((ProgressNotification) other).params);
    }

    @Override
    public String toString() {
        return "ProgressNotification(params=" + this.params + ")";
    }
}
